/*
 * Single-line title that scrolls its overflowing text as a marquee, repeating without end.
 */
package hw.mainfystsxiaoshuo.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that scrolls when it is too long.
 */
public class ScrollingTextView extends AppCompatTextView {
    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee only animates on a focused or selected view, so always reporting focus keeps it
     * running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
