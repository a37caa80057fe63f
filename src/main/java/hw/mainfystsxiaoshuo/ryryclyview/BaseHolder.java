/*
 * Base RecyclerView holder that inflates a layout resource as its item view; subclasses override
 * refreshData to bind one item of type T at a position.
 */
package hw.mainfystsxiaoshuo.ryryclyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(int layoutId, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        super(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, parent, false));

    }

    public void refreshData(T data, int position) {

    }
}
