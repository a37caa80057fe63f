/*
 * A plain AppCompatButton built from XML attributes, with no behaviour added.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the tab screen.
 */
public class mDraggingButton extends AppCompatButton {
    public mDraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
