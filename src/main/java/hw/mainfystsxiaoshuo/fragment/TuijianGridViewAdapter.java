/*
 * Grid adapter that binds each map in listitem to a tuijiangriditeminfo cell. The "images" URL
 * loads into a NetworkImageView through the application's Volley ImageLoader, and "fenlei" and
 * "miaoshu" fill two TextViews. The count and items come straight from the list, and each position
 * also serves as its id.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TuijianGridViewAdapter extends BaseAdapter {
	 private Context context;
	 private ArrayList< HashMap> listitem;
	 private ImageLoader kimageLoader;

	 public TuijianGridViewAdapter(Context context,ArrayList< HashMap> listitem) {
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

		 // Reuses a recycled cell when the grid passes one in. All three views are written again
		 // on every call, so a reused cell never keeps the previous row's image URL or text.
		 View view = convertView;
		 if (view == null) {
			 // Inflating with a null parent means the layout root's own layout parameters are not
			 // applied.
			 view = LayoutInflater.from(context).inflate(R.layout.tuijiangriditeminfo, null);
		 }
		 NetworkImageView imageNetworkView = view.findViewById(R.id.itemImageNetworkGrid);
		 TextView fenleiText = view.findViewById(R.id.kmtext);
		 TextView miaoshuText = view.findViewById(R.id.kmmiaosu);

            Map view1 = listitem.get(position);
			// The casts require "images" to hold a String and the text keys to hold CharSequence
			// values. A value of another type throws ClassCastException.
			imageNetworkView.setImageUrl((String) view1.get("images"), kimageLoader);
			fenleiText.setText((CharSequence) view1.get("fenlei"));
			miaoshuText.setText((CharSequence) view1.get("miaoshu"));
            
		 return view;
	 }
 }
