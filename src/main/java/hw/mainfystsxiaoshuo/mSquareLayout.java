/*
 * Lays out as a square whose side is the width it was given. `onMeasure` first takes the default
 * width from the incoming spec, then measures the children with that width as an exact spec for
 * both dimensions.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class mSquareLayout extends RelativeLayout
{

    public mSquareLayout(Context context)
    {
        super(context);
    }

    public mSquareLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The height spec is discarded. For example, a parent offering 300 px wide gets a 300 ×
        // 300 layout whatever height was offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
