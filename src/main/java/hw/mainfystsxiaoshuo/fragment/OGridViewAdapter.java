/*
 * Grid adapter over a list of HashMaps. Each cell loads a remote image from the "images" entry
 * through the application-wide Volley ImageLoader and shows the "titles" entry as its caption.
 * Position doubles as item id, and the list is used by reference, so later changes to it appear on
 * the next redraw.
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

public class OGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap> listitem;
	private ImageLoader kimageLoader;

	public OGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		this.context = context;
		this.listitem = listitem;
		if(kimageLoader == null) {
			// Takes the loader from the application instance, so cells from every adapter share
			// its request queue and cache.
			kimageLoader = mApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		return listitem.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return listitem.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycles convertView when given one. Inflating with a null root means layout params
			// on the XML root are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.ogriditeminfo, null);
		}
		NetworkImageView mImageview = convertView.findViewById(R.id.itemImageNetworkGrid);

		TextView mItemName = convertView.findViewById(R.id.mwenben);
		Map map=listitem.get(position);
		// The "images" value must be a String URL, or the cast throws ClassCastException. A
		// missing key passes null to setImageUrl.
		mImageview.setImageUrl((String) map.get("images"),kimageLoader);
		mItemName.setText((CharSequence) map.get("titles"));
		
		return convertView;
	}
}
