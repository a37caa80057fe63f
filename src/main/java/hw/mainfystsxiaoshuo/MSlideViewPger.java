/*
 * Runs an auto-scrolling image banner with a row of dot indicators under it. The image list comes
 * from the registered setslidelister, so setonslidelister must be called before initUI. initUI
 * then builds one NetworkImageView per item, the pager and the dots, in that order, because the
 * pager and the dots both size themselves from kimageViews. The pager reports a large fixed page
 * count and maps every page to an image by modulo, which makes it seem endless. The dots are
 * updated by both the timer and manual swipes through changePoints, and image clicks report the
 * wrapped index back to the listener.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.fragment.FixedSpeedScroller;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MSlideViewPger extends LinearLayout {

	private List<NetworkImageView> kimageViews;
	private List<TextView> ktxtPoints;
	private View view;
	private Context context;
	private Handler handler;
	public ViewPager topVp;
	private LinearLayout lin_points;
	private static final int[] images = { R.drawable.ziren1, R.drawable.jiaotong1,
			R.drawable.dongwu1, R.drawable.shucai1 };
	TimerRunnable mTimerRunnable = new TimerRunnable();
	private ImageLoader kimageLoader;
	private List<Zuowen> zuowenlist;
	private setslidelister msetsliderlister;
	public MSlideViewPger(Context context) {
		this(context, null);
	}

	public MSlideViewPger(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MSlideViewPger(Context context, AttributeSet attrs, int styleID) {
		super(context, attrs, styleID);

		// View.inflate with this as root attaches the layout to this view and returns this, so the
		// lookups below search inside the banner itself.
		view = View.inflate(context, R.layout.slidevipager, this);
		topVp = view.findViewById(R.id.top_vp);
		lin_points = view.findViewById(R.id.lin_points);
		if(kimageLoader==null){
		kimageLoader = mApplicationController.getInstance().getImageLoader();}

	}

	public void initUI() {
		initImageViews();
		initVp();
		initCircle();
	}
	
	/**
	 * Creates one 20×20 px dot with 7 px margins per image view, with only the first one enabled,
	 * to match the starting page whose remainder is 0.
	 */
	private void initCircle() {
		ktxtPoints = new ArrayList<TextView>();
		for (int i = 0; i < kimageViews.size(); i++) {
			TextView textView = new TextView(getContext());
			if (i == 0) {
				textView.setBackgroundResource(R.drawable.bga_banner_point_enabled);
			} else {
				textView.setBackgroundResource(R.drawable.bga_banner_point_disabled);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					20, 20);
			params.setMargins(7, 7, 7, 7);
			textView.setLayoutParams(params);
			ktxtPoints.add(textView);
			lin_points.addView(textView);

		}

	}

	/**
	 * 当该view创建时 执行runnable
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A fresh Handler is made on each attach, and posting without a delay means the first
		// timer tick advances the banner one page as soon as it is attached.
		handler = new Handler();
		handler.post(mTimerRunnable);
	}

	/**
	 * 当该view销毁时 移除runnable
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(mTimerRunnable);
	}

	OnClickListener listener=new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Turns the virtual page into an image index; with 4 images, page 4003 gives 3.
			int  position=topVp.getCurrentItem()%kimageViews.size();
			msetsliderlister.onclick(position);
		}
	};
	/**
	 * 图片的初始化
	 */
	private void initImageViews() {
		kimageViews = new ArrayList<NetworkImageView>();
		// Throws NullPointerException if no listener is set; each item's getTupian value is used
		// as the image URL.
		for (int i = 0; i < msetsliderlister.getinitimageview().size(); i++) {
			NetworkImageView imageView = new NetworkImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageUrl(msetsliderlister.getinitimageview().get(i).getTupian(),kimageLoader);
			imageView.setOnClickListener(listener);
			kimageViews.add(imageView);
		}
	}

	/**
	 * 改变points
	 * 
	 * @param i
	 */
	public void changePoints(int i) {
		// Does nothing before initCircle has run; an index outside the dot range leaves every dot
		// disabled.
		if (ktxtPoints != null) {
			for (int j = 0; j < ktxtPoints.size(); j++) {
				if (i == j) {
					ktxtPoints.get(j).setBackgroundResource(R.drawable.bga_banner_point_enabled);
				} else {
					ktxtPoints.get(j).setBackgroundResource(R.drawable.bga_banner_point_disabled);
				}
			}
		}

	}

	/**
	 * Moves to the next virtual page and re-posts itself every 3000 ms until onDetachedFromWindow
	 * removes it; kimageViews must already hold at least one view, because the index is taken
	 * modulo its size.
	 */
	class TimerRunnable implements Runnable {
		@Override
		public void run() {
			int i = topVp.getCurrentItem();
			topVp.setCurrentItem(++i);
			changePoints(i % kimageViews.size());
			if (handler != null) {
				handler.postDelayed(this, 3000);
			}

		}
	}

	private void initVp() {
		topVp.setAdapter(new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public int getCount() {

				// A fixed virtual count; every position is mapped back to a real image by modulo.
				return 10000;
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {

			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// One view is shared by every page with the same remainder. destroyItem leaves
				// views in the container, so adding a view that already has a parent throws, which
				// is caught here, and the attached view is returned.
				try {
					container.addView(kimageViews.get(position
							% kimageViews.size()));
				} catch (Exception e) {

				}

				return kimageViews.get(position % kimageViews.size());
			}

		});
		// Starts far from both ends with remainder 0: with 4 images it starts at page 4000, which
		// leaves 4000 pages behind and 5999 ahead.
		topVp.setCurrentItem(kimageViews.size() * 1000);
		topVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				changePoints(position%kimageViews.size());

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// If the reflection fails, the default scroller stays in place and only a message is
		// printed; otherwise page changes animate over 1000 ms.
		try {
			// 利用java反射机制 替换ViewPager的mScroller
			Field field = ViewPager.class.getDeclaredField("mScroller");
			// 利用反射获取类中的私有属性时，首先要通过setAccessible方法使值获取到这个属性
			field.setAccessible(true);
			// 初始化
			FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
			// 设置自定义属性时间
			scroller.setmDuration(1000);
			// set方法需要传个对象参数
			// 第一个参数是哪个viewpager
			// 第二个参数 自定义的属性
			field.set(topVp, scroller);
		} catch (Exception e) {
			System.out.println("aaaaaa错误啦");

		}

	}
	/**
	 * onclick receives the wrapped image index, and getinitimageview supplies the items whose
	 * getTupian values become the image URLs.
	 */
	public interface setslidelister {
		void onclick(int index);
		List<tingshulist> getinitimageview();
	}

	public void setonslidelister(setslidelister mlisthistorytlister) {
		this.msetsliderlister = mlisthistorytlister;
	}
}
