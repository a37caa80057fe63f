/*
 * Adapts a list of HashMaps to rows of the listiteminfo layout, taking the image URL from "images"
 * and the label from "fenlei". With wcategory 0, each row shows its 1-based rank on a coloured
 * badge and hides the image and the more icon; any other value hides the badge instead. Images
 * load through Volley's NetworkImageView with the application's shared ImageLoader.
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
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {
	private Context context=null;
	private ArrayList<HashMap>listitem = null;
	private int wcategory;
	private int[] shuziiamge={R.drawable.cycle_bule,
							R.drawable.cycle_purple,
							R.drawable.cycle_orange,
							R.drawable.cycle_red,
							R.drawable.cycle_green};
	/**
	 * Starts at 1 and resets to 1 when it reaches 5, so backgrounds cycle 1,2,3,4,1,… and
	 * shuziiamge[0] is never chosen. The colour follows the order of getView calls, not the row
	 * position, so a row rebound while scrolling can change colour.
	 */
	private int index=1;
	private ImageLoader kimageLoader;


	public ListViewAdapter(Context context, ArrayList<HashMap> listitem, int wcategory) {
		this.context = context;
		this.listitem = listitem;
		this.wcategory = wcategory;
		// The field is still null here, so the shared loader is always fetched.
		if (kimageLoader == null) {
			kimageLoader = mApplicationController.getInstance().getImageLoader();
		}
	}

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

	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView= LayoutInflater.from(context).inflate(R.layout.listiteminfo, null);
		}
		NetworkImageView kimages = convertView.findViewById(R.id.itemImageNetworkList);
		TextView kitemelishu = convertView.findViewById(R.id.itemNameList);
		ImageView kgengduo= convertView.findViewById(R.id.Gengduo);
		TextView mshuzi= convertView.findViewById(R.id.shuzView);
		// wcategory is fixed for the adapter's life, so the visibilities set in either branch stay
		// right when a view is recycled; the badge shows position plus one, so row 0 reads "1".
		if(wcategory==0){
			mshuzi.setText(String.valueOf(position+1));
			if (index>=shuziiamge.length){
				index=1;
			}
			mshuzi.setBackgroundResource(shuziiamge[index++]);
			kgengduo.setVisibility(View.GONE);
			kimages.setVisibility(View.GONE);
		}else{
			mshuzi.setVisibility(View.GONE);
		}
		HashMap map = listitem.get(position);

		//加载图片
		kimages.setImageUrl((String)map.get("images"), kimageLoader);
		kitemelishu.setText((CharSequence)map.get("fenlei"));
		return convertView;
	}


}
