/*
 * Provides one page per map in the list. Each page inflates galleryitem and loads that map's
 * "images" URL into its NetworkImageView through the application-wide Volley ImageLoader. Pages
 * are added to the container when they are created and removed when the pager destroys them.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAdapter extends PagerAdapter {

	private int[] mData;

	private Context kmContext;

	/**
	 * Each map must hold a String under "images"; any other type makes instantiateItem throw
	 * ClassCastException.
	 */
	private ArrayList<HashMap> listitem;

	private ImageLoader kimageLoader;

	public MyAdapter(Context kmactivity, ArrayList<HashMap> mlocalArrayList) {
		// 加载数据
		this.kmContext = kmactivity;
		this.listitem = mlocalArrayList;
		// The field is always null at this point, so the shared loader is always fetched.
		if (kimageLoader == null) {
			kimageLoader = mApplicationController.getInstance().getImageLoader();
		}
	}

	// 返回页面个数
	@Override
	public int getCount() {
		return listitem.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view that instantiateItem returned, which isViewFromObject matches by
		// identity.
		container.removeView((View) object);
	}

	/**
	 * These two helpers are not part of the PagerAdapter contract, so the pager itself never calls
	 * them.
	 */
	public Object getItem(int position) {
		return listitem.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 加载布局
		View view = View.inflate(container.getContext(),
				R.layout.galleryitem, null);
		NetworkImageView iv = view.findViewById(R.id.iv_icon);
		// 显示图片
		iv.setImageUrl(((String) ((Map<?, ?>) listitem.get(position)).get("images")), kimageLoader);

		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}
		});
		container.addView(view);
		return view;
	}

}
