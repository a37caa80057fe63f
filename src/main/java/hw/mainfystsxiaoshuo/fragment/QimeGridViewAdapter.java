/*
 * Grid adapter over a list of HashMaps, where each cell shows a local drawable as its background
 * and the "titles" entry as its caption. Unlike OGridViewAdapter, the "images" entry here holds an
 * Integer resource id, not a URL. Position serves as the item id.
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

public class QimeGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap> listitem;
	private ImageLoader kimageLoader;

	public QimeGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		this.context = context;
		this.listitem = listitem;
		if(kimageLoader == null) {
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
			// Recycles convertView when given one, and otherwise inflates qimengriditeminfo with
			// no parent.
			convertView = LayoutInflater.from(context).inflate(R.layout.qimengriditeminfo, null);
		}

		TextView mItemName = convertView.findViewById(R.id.mitemNameGrid);
		ImageView kmgriface= convertView.findViewById(R.id.kmgridview);
		Map map=listitem.get(position);
		// Unboxes the "images" value to an int resource id. A missing key throws
		// NullPointerException, and a non-Integer value throws ClassCastException.
		kmgriface.setBackgroundResource((Integer)map.get("images"));
		mItemName.setText((CharSequence)map.get("titles"));
		return convertView;
	}
}
