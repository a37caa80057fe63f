/*
 * A ViewPager built from XML attributes that adds nothing to ViewPager.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the web-tab screen.
 */
public class mMyViewPager extends ViewPager {
    public mMyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
