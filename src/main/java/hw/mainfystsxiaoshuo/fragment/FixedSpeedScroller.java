/*
 * Scroller that ignores the duration passed to startScroll and uses mDuration instead, 1000 ms
 * unless setmDuration changes it.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all take the set duration.
 */
public class FixedSpeedScroller extends Scroller {
    private int mDuration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A new duration affects only scrolls started after it is set.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
