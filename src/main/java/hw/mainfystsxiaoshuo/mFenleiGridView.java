/*
 * A LinearLayout whose content is described by a listener. After setongridlayoutlister stores an
 * mLayoutGridView.setgridlayoutlister, FenLeiinitUI inflates the listener's layout into this view,
 * sets the title text, loads a fixed image URL through the app-wide ImageLoader, and fills the
 * grid with a GridViewAdapter over the listener's map list. Grid taps go back to the listener's
 * onclick with the tapped position. The listener must be set before FenLeiinitUI, which calls it
 * without a null check.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.fragment.GridViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class mFenleiGridView extends LinearLayout {

	private NetworkImageView kmimageview;
	private TextView kmtextview;
	private GridView kmgridview;
	private View view;
	private Context kmcontext;
	private mLayoutGridView.setgridlayoutlister kmsetgridlayoutlister;
	private ImageLoader kimageLoader;
	
	public mFenleiGridView(Context context) {
		// Both shorter constructors chain to the three-argument one, which stores the context used
		// later for inflation.
		this(context, null);
	}

	public mFenleiGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public mFenleiGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.kmcontext = context;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// 初始化界面
	public void FenLeiinitUI() {
		// With this view as root, the layout is attached as its children, and the returned view is
		// this view itself.
		view = View.inflate(kmcontext, kmsetgridlayoutlister.getlayout(), this);
		kmtextview= view.findViewById(R.id.mtextView);
		kmimageview= view.findViewById(R.id.kmimageview);
		kmgridview= view.findViewById(R.id.share_grroup);
		kmtextview.setText(kmsetgridlayoutlister.gettextviewdata());
		//网络 IMAGELOADER
		if (null==kimageLoader) {
			kimageLoader=mApplicationController.getInstance().getImageLoader();
		}
		kmimageview.setImageUrl("http://assets.example/yongpin.png",kimageLoader);
		
		GridViewAdapter sga=new GridViewAdapter(kmcontext, kmsetgridlayoutlister.gethashmapdata());
		kmgridview.setAdapter(sga);
		kmgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ArrayList<String> imagedata=new ArrayList<String>();
				// The adapter position is passed on unchanged.
				kmsetgridlayoutlister.onclick(position);
			}
		});
		

	}


	//设置监听
	public void setongridlayoutlister(mLayoutGridView.setgridlayoutlister msetgridlayoutlister){
			this.kmsetgridlayoutlister=msetgridlayoutlister;
	}
	//点击处理
		public interface setgridlayoutlister{
			public void onclick(int position);
			public int getlayout();
			public String gettextviewdata();
			public ArrayList<HashMap> gethashmapdata();
		}
			
}
