/*
 * Inflates the likeactivity layout when created and does nothing else, so any behaviour of this
 * screen comes from that layout.
 */
package hw.mainfystsxiaoshuo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class mlikeactivity extends FragmentActivity {
  ViewPager v4_main_viewpager; //左右滑动ViewPager

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.likeactivity);
  }
}
