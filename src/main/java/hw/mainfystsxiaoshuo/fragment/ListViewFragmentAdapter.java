/*
 * Binds rows of the listiteminfo layout the same way as the other list adapter, but the label
 * comes from "titles" and one title gets its own styling. Each HashMap supplies "images" as a URL
 * string for NetworkImageView and "titles" as the text. wcategory 0 turns the row into a numbered
 * badge with the image and more icon hidden; any other value hides the badge.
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

public class ListViewFragmentAdapter extends BaseAdapter {
	private Context context=null;
	private ArrayList<HashMap>listitem = null;
	private int wcategory;
	private int[] shuziimage={R.drawable.cycle_bule,
			R.drawable.cycle_purple,
			R.drawable.cycle_orange,
			R.drawable.cycle_red,
			R.drawable.cycle_green};
	/**
	 * Starts at 1 and wraps back to 1, so badges cycle through indexes 1..4 (call order
	 * 1,2,3,4,1,…) and shuziimage[0] is never used.
	 */
	private int index=1;
	private ImageLoader kimageLoader;


	public ListViewFragmentAdapter(Context context, ArrayList<HashMap> listitem, int wcategory) {
		this.context = context;
		this.listitem = listitem;
		this.wcategory = wcategory;
		// The field is null on every call here, so the shared loader is always fetched.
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
		// wcategory is fixed for the adapter's life, so visibilities set here stay consistent
		// across recycled views; the badge number is position plus one, so position 0 shows "1".
		if(wcategory==0){
			mshuzi.setText(String.valueOf(position+1));
			if (index>=shuziimage.length){
				index=1;
			}
			mshuzi.setBackgroundResource(shuziimage[index++]);
			kgengduo.setVisibility(View.GONE);
			kimages.setVisibility(View.GONE);
		}else{
			mshuzi.setVisibility(View.GONE);
		}
		HashMap map = listitem.get(position);

		//加载图片
		kimages.setImageUrl((String)map.get("images"), kimageLoader);
		kitemelishu.setText((CharSequence)map.get("titles"));

		// The row titled "动画片大全" gets red, 25sp, fake-bold text; other rows get the layout's
		// look back, since a recycled view may carry that row's.
		if (map.get("titles").equals("动画片大全")) {
			kitemelishu.setTextColor(context.getResources().getColor(R.color.red));
			kitemelishu.setTextSize(25);
			kitemelishu.getPaint().setFakeBoldText(true);
		} else {
			kitemelishu.setTextColor(0xFF212121);
			kitemelishu.setTextSize(15);
			kitemelishu.getPaint().setFakeBoldText(false);
		}
		return convertView;
	}


}
