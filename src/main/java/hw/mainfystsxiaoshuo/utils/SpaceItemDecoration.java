/*
 * Adds fixed pixel spacing around each item of a RecyclerView laid out in a line, putting the
 * trailing gap only on the last item so gaps between items are not doubled.
 */
package hw.mainfystsxiaoshuo.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int kleftRight;

    private int ktopBottom;

    public SpaceItemDecoration(int kleftRight, int ktopBottom) {
        this.kleftRight = kleftRight;
        this.ktopBottom = ktopBottom;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager is cast to LinearLayoutManager, so the parent must use that class or
        // a subclass.
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 分别设置上下左右的间距
        final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        // 设置左右之间的间距相等，底部为0，即设定最后一项item的底部边距才能生效(左右边距可以相等，也可以不相等)
        if (orientation == LinearLayoutManager.VERTICAL) {
            // 列表竖向摆放
            // 最后一项需要  下间隔
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // With ktopBottom 10 every item gets 10 on top, so items sit 10 apart and only the
                // last also gets 10 below it.
                outRect.bottom = ktopBottom;
            }
            // 每个Item项都有 上间隔
            outRect.top = ktopBottom;
            // 每个Item项 左右的间隔
            outRect.left = kleftRight;
            outRect.right = kleftRight;
        } else {
            // 每个Item项 上下间隔
            outRect.top = ktopBottom;
            outRect.left = kleftRight;
            outRect.bottom = ktopBottom;
            // 列表横向摆放
            // 最后一项需要 右间隔
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {

                // Same rule sideways: every item has a left gap, and only the last adds one on its
                // right.
                outRect.right = kleftRight;
            }
        }
    }
}
