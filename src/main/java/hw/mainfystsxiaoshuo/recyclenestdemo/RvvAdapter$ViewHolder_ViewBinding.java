/*
 * Looks up the NetworkImageView, four TextViews and the LinearLayout of an RvvAdapter.ViewHolder
 * by id and stores them in its fields, throwing if any is missing or mistyped. unbind nulls all
 * six and then rejects any further call with IllegalStateException.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.R;

public class RvvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RvvAdapter.ViewHolder target;

    public RvvAdapter$ViewHolder_ViewBinding(RvvAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mitemImageNetworkGrid = Utils.findRequiredViewAsType(source, R.id.itemImageNetworkGrid, "field 'mitemImageNetworkGrid'", NetworkImageView.class);
        target.mitemtitle = Utils.findRequiredViewAsType(source, R.id.itemtitle, "field 'mitemtitle'", TextView.class);
        target.mitemmiaosu = Utils.findRequiredViewAsType(source, R.id.itemmiaosu, "field 'mitemmiaosu'", TextView.class);
        target.mitemrenshu = Utils.findRequiredViewAsType(source, R.id.itemrenshu, "field 'mitemrenshu'", TextView.class);
        target.mitemriqi = Utils.findRequiredViewAsType(source, R.id.itemriqi, "field 'mitemriqi'", TextView.class);
        target.mllItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'mllItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind reaches the null check and
        // throws.
        this.target = null;
        target.mitemImageNetworkGrid = null;
        target.mitemtitle = null;
        target.mitemmiaosu = null;
        target.mitemrenshu = null;
        target.mitemriqi = null;
        target.mllItem = null;
    }
}
