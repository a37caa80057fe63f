/*
 * Feeds a list of Zuowen items to a ListView through BaseAdapter. The count and the items are read
 * straight from the list passed to the constructor, each item's id is its position, and each row
 * shows the item's getBiaoti text. The constructor takes an image loader from the application
 * controller.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;

import java.util.ArrayList;

/**
 * 列表界面 适配器
 */
public class ZwListViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the reference that was passed in, so getCount and getItem read its current contents
     * on each call.
     */
    private ArrayList<Zuowen> listitem;

    /**
     * Taken from the application controller's shared instance when the adapter is constructed.
     */
    private ImageLoader kimageLoader;

    /**
     * 列表界面 适配器
     * @param context
     * @param listitem
     * @param istop
     */
     public ZwListViewAdapter(Context context, ArrayList<Zuowen> listitem,int istop) {
        super();
        this.context = context;
        this.listitem = listitem;
         // The field is always null on a new adapter, so the loader is always fetched from the
         // application controller here.
         if (kimageLoader == null)
             kimageLoader = mApplicationController.getInstance().getImageLoader();

    }

    @Override
    public int getCount() {
        return listitem.size();
    }

    @Override
    public Object getItem(int i) {
        return listitem.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes if items are added or removed
        // before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        // Reuses a recycled row when the ListView supplies one. Inflating with a null parent means
        // the row root's own layout params from XML are not applied.
        if (view == null) {
            view = (LayoutInflater.from(context)).inflate(R.layout.zwlistiteminfo,    null);
        }
        // The child views are looked up again on every call, because no per-row holder is cached.
        NetworkImageView itemImage = view.findViewById(R.id.itemImageNetworkList);
        TextView itemName = view.findViewById(R.id.itemNameList);
        TextView shuzView = view.findViewById(R.id.shuzView);
        // The row text is the getBiaoti value of the item at position i.
        itemName.setText(listitem.get(i).getBiaoti());


        return view;
    }

}
