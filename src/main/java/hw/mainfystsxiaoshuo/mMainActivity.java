/*
 * An empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package hw.mainfystsxiaoshuo;

import androidx.appcompat.app.AppCompatActivity;

public class mMainActivity extends AppCompatActivity
{
}
