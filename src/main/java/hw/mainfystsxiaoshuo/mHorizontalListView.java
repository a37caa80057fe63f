package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A one-row list that scrolls sideways; a tap on an item reaches the item click listener.
 */
public class mHorizontalListView extends Gallery {
    public mHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
