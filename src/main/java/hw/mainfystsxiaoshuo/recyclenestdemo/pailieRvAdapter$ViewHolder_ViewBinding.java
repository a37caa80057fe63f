/*
 * Fills tv_title, mmore_title and rvItemItem of a pailieRvAdapter.ViewHolder from its item view by
 * id, raising an error that names the field if a view is absent or mistyped. unbind nulls these
 * and the target, and calling it again throws IllegalStateException.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hw.mainfystsxiaoshuo.R;

public class pailieRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private pailieRvAdapter.ViewHolder target;

    public pailieRvAdapter$ViewHolder_ViewBinding(pailieRvAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mmore_title = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'mmore_title'", TextView.class);
        target.rvItemItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItemItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        pailieRvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets the null check above detect a repeated unbind.
        this.target = null;
        target.tv_title = null;
        target.mmore_title = null;
        target.rvItemItem = null;
    }
}
