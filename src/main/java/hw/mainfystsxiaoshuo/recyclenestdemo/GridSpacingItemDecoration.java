/*
 * Gives grid items a gap of spacing between columns and rows. The column is the position modulo
 * kspanCount, and each column's left and right shares are sized so that two neighbours' shares add
 * up to spacing. In edge mode it also pads the outer sides, the top of the first row and every
 * bottom.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int kspanCount;//一行分几列
    private int spacing;//分割线
    private boolean kincludeEdge;

    public GridSpacingItemDecoration(int kspanCount, int spacing, boolean kincludeEdge) {
        this.kspanCount = kspanCount;
        this.spacing = spacing;
        this.kincludeEdge = kincludeEdge;
    }

    //这里会将RecyclerView的itemView,RecyclerView,state传入

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //得到view的位置
        // kspanCount must not be zero, or this modulo throws ArithmeticException.
        int column=position%kspanCount;//计算支列当前位置是第几列
        if (kincludeEdge){  //如果左右两侧空隙是否相等时，
            // With kspanCount 3 and spacing 30, column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, and column 2 gets 10 and 30, so each inner gap is 10+20=30.
            rect.left=spacing-column*spacing/kspanCount;// spacing - column * spacing / spanCount
            rect.right=(column+1)*spacing/kspanCount;//(column + 1) * spacing / spanCount
            if (position< kspanCount){ //top edge
                rect.top=spacing;
            }
            rect.bottom = spacing; // item bottom
        }else {
            rect.left = column * spacing / kspanCount; // column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / kspanCount; // spacing - (column + 1) * spacing / spanCount
            if (position >= kspanCount) {
                rect.top = spacing;
            }
        }
    }
}
