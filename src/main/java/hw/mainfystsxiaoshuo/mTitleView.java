/*
 * An `AppCompatTextView` used as a title tab. It starts as white 16 sp text with 20 px left and
 * right padding and 2 px bottom padding. `setSelectedState(1)` switches to black text with the
 * `title_selected` drawable drawn beneath it, and any other value restores white text with no
 * drawable. `index` just stores a position for callers to read back.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

public class mTitleView extends androidx.appcompat.widget.AppCompatTextView{
    private int index;
    private Context kmContext;

    public mTitleView(Context context) {
        super(context);
        kmContext=context;
        kinitView();
    }
    /** 初始化控件*/
    private void kinitView() {
        setTextColor(Color.WHITE);
        // The single-argument `setTextSize` uses sp, while `setPadding` below takes raw pixels.
        setTextSize(16);
        int leftAndRightpedding =20; // 左右都是20px的空间
        int bottompedding = 2; // 底部补齐2px的空间
        setPadding(leftAndRightpedding, 0, leftAndRightpedding, bottompedding);
    }

    public void setSelectedState(int isSelected) {
        // Only exactly 1 counts as selected; 0, 2 or -1 all render the unselected look.
        if (isSelected == 1) {
            setTextColor(Color.BLACK);

            Drawable d = kmContext.getResources().getDrawable(R.drawable.title_selected); // 选中时显示在文字下方的图片
            // The drawable is placed in the bottom slot at its intrinsic size, so the text's
            // bottom padding separates the two.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, d);
        }else{
            setTextColor(Color.WHITE);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
