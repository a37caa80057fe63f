/*
 * Grid adapter for tujnewfirstriditeminfo cells, each showing a local drawable and a title from
 * one map in listitem. "images" holds an Integer resource id for itemImageGrid, and "titles" fills
 * kmtext. Each position also serves as the item id.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TujFirstGridViewAdapter extends BaseAdapter {
	 private Context context;
	 private ArrayList< HashMap> listitem;
	 private ImageLoader kimageLoader;

	 public TujFirstGridViewAdapter(Context context,ArrayList< HashMap> listitem) {
		 this.context = context;
		 this.listitem = listitem;
		 if (kimageLoader == null) {
			 // 得到ImageLoader对象
			 kimageLoader = mApplicationController.getInstance().getImageLoader();
		 }
	 }

	 @Override
	 public int getCount() {
		 return listitem.size();
	 }

	 @Override
	 public Object getItem(int position) {
		 return listitem.get(position);
	 }

	 @Override
	 public long getItemId(int position) {
		 return position;
	 }

	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {

		 View view = convertView;
		 if (view == null) {
			 // A recycled cell from the grid is reused, and only a missing one is inflated.
			 view = LayoutInflater.from(context).inflate(R.layout.tujnewfirstriditeminfo, null);
		 }
		 TextView name = view.findViewById(R.id.kmtext);

            Map view1 = listitem.get(position);
			((ImageView) view.findViewById(R.id.itemImageGrid)).setImageResource((Integer) view1.get("images"));
			name.setText((CharSequence) view1.get("titles"));
            
		 return view;
	 }
 }
