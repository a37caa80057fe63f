/*
 * Assigns MainActivity's kc_RecyclerView from the view with id center_reclycleview, searching the
 * window's decor view when no source is given. unbind clears that field once.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hw.mainfystsxiaoshuo.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.kc_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'kc_RecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes a second unbind hit the check above and throw
        // instead of clearing twice.
        this.target = null;
        target.kc_RecyclerView = null;
    }
}
