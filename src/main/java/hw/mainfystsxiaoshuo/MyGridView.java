/*
 * Behaves as a GridView that measures itself tall enough for all of its rows, so it can sit inside
 * a scrolling parent without scrolling on its own.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView{
	public MyGridView(Context context,AttributeSet attrs)
	{
		super(context,attrs);
	}
	public MyGridView(Context context)
	{
		super(context);
	}
	public MyGridView(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);

	}
	// 让GridView展开全部内容，不在内部滚动
	@Override
	public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
		// Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30-bit size
		// field. With AT_MOST, the grid takes whatever height its rows need.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
						MeasureSpec.AT_MOST));

	}

}
