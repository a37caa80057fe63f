/*
 * Adds a 10 px gap below every RecyclerView item by setting only the bottom offset.
 */
package hw.mainfystsxiaoshuo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites all four sides, so whatever the base call set is replaced.
        outRect.set(0, 0, 0, 10);
    }

}
