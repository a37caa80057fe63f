/*
 * A ListView that ignores its parent's height limit and grows tall enough to show all of its rows
 * at once, as is needed when it sits inside another scrolling container.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class mLMyListView extends ListView {
    public mLMyListView(Context context) {
        super(context);
    }

    public mLMyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public mLMyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public mLMyListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // measure with the largest possible height so every item is laid out
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The size is shifted right by two so that it fits in the 30 bits MeasureSpec leaves below
        // its mode bits: 2147483647 >> 2 = 536870911.
        super.onMeasure(widthMeasureSpec,heightSpec);
    }
}
