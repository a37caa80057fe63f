/*
 * Builds the home tab: on first creation it inflates a layout, requests the home-page ("首页")
 * listing through GetNetworkData and registers a callback that splits the returned entries by
 * first-level category. When entries arrive, the callback appends sections to one vertical
 * container in a fixed order: a slide pager, a four-button row, then one grid or list block for
 * each remaining category label. The inflated view is cached in localView, so later onCreateView
 * calls reuse it without fetching again. Taps on items first check network availability, then open
 * detail activities with the tapped entry's third-level category and image.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import hw.mainfystsxiaoshuo.MSlideViewPger;
import hw.mainfystsxiaoshuo.MyGridView;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mFirstImplementionsActivity;
import hw.mainfystsxiaoshuo.mLFlHuaActivity;
import hw.mainfystsxiaoshuo.mLMyListView;
import hw.mainfystsxiaoshuo.mLayoutGridView;
import hw.mainfystsxiaoshuo.mPailieActivity;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.mguankanlishilistActivity;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//首页
public class LHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener
{
	/**
	 * Fetched from mApplicationController on the first view creation, and only while still null.
	 */
	public ImageLoader kimageLoader;
	private XRecyclerView krecyclerView;
	private View localView;
	private LinearLayout mLineargvLayout;
	private MSlideViewPger mSlideViewPger1;		//轮播界面
	/**
	 * Set in onAttach by casting the host, so the hosting activity must be an
	 * mFirstImplementionsActivity or the cast throws ClassCastException.
	 */
	public mFirstImplementionsActivity mActivity;		//activity
	private TextView mtextView;  //标题textview
	private TextView more_title;	//更多标题

	private GridViewAdapter adapter;

	private ArrayList myADList;

	private ProgressBar loading;		//加载图标
	/**
	 * Every section builder appends into this container, so on-screen order equals call order.
	 */
	private LinearLayout layout; 		//全部view的父类容器

	private int InsertNum;
	private int itemShowNum;

	private int currentIndex;
	private ViewPager viewPager;
	private ArrayList<View> views;

	private ImageView[] points;

	private readjson kmreadjson;
	private LinearLayout mLinearLayout;


	private mLayoutGridView mLayoutGridView;

	/**
	 * Holds every entry from the last entryactivity callback; it is cleared and refilled each
	 * time, and loadmoredata appends to it.
	 */
	public List<tingshulist> networkdata = new ArrayList<>();


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Only the first call inflates and starts the request; later calls return the cached view
		// with its sections already added.
		if (localView == null)
		{

			localView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
			new ArrayList<>();

			loading = localView.findViewById(R.id.loading);
			layout = localView.findViewById(R.id.box);

			if (kimageLoader == null)
			{
				kimageLoader = mApplicationController.getInstance().getImageLoader();
			}
			// The instance is kept in a field because GetNetworkData() registers the result
			// callback on this same object.
			kmtingshudata = new GetNetworkData(getActivity());
			mActivity.showloading(false);
			kmtingshudata.kgetResult("首页", "", "", "1", "0");	//获取网络数据
			GetNetworkData();
		}


		// A cached view can still be attached to the container of an earlier onCreateView. It is
		// detached here because a view with a parent cannot be added to another.
		ViewGroup parent = (ViewGroup) localView.getParent();
		if (parent != null)
		{
			mActivity.showloading(false);
			parent.removeView(localView);
		}
		// Clearing first keeps twobutton at four rows instead of growing by four on every
		// onCreateView; InitnewFirstUI hands this same list to its adapter.
		twobutton.clear();
		// The bound 4 matches the length of tupianid and buttonwenzi, so index k pairs the k-th
		// image with the k-th label.
		for (int count = 0; count < 4; count++)
		{
			HashMap<String, Object> item = new HashMap<>();
			item.put("images", tupianid[count]);
			item.put("titles", buttonwenzi[count]);
			twobutton.add(item);
		}
		return localView;
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		mActivity = (mFirstImplementionsActivity) getActivity();

	}

	private List<tingshulist> sliderimages = new ArrayList<>();
	private List<tingshulist> tuijiandata = new ArrayList<>();
	private List<tingshulist> fenleidata = new ArrayList<>();
	/**
	 * Index 0 feeds the slider, index 1 the recommendation data, and each of indexes 2 to 8
	 * becomes one section; the label is also sent as "fenleitext" when that section's "more" title
	 * is tapped.
	 */
	private String[] shouye = new String[]{"轮播", "推荐", "读书", "情话", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"};

	/**
	 * Returns a new list of the entries whose first-level category equals fenlei exactly, in input
	 * order, or an empty list when none match; for first categories [轮播, 推荐, 轮播] and fenlei "轮播"
	 * it returns the first and third entries.
	 */
	private List<tingshulist> fenleidata(List<tingshulist> networkdata, String fenlei)
	{
		List<tingshulist> data = new ArrayList<>();
		data.clear();
		for (int count = 0; count < networkdata.size(); count++)
		{
			if (networkdata.get(count).getFirstfenlei().equals(fenlei))
			{
				data.add(networkdata.get(count));
			}

		}

		return data;
	}

	private GetNetworkData kmtingshudata;

	/**
	 * Registers the three callbacks that turn request results into views and refresh state.
	 */
	private void GetNetworkData()
	{
		/**
		 * 业务刷新
		 */

		kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback()
		{

			@Override
			public void entryactivity(List<tingshulist> MusicList)
			{
				// The full list is replaced, not appended to, so each result set starts clean.
				networkdata.clear();
				networkdata.addAll(MusicList);
				sliderimages.clear();
				tuijiandata.clear();
				// The slider and recommendation lists are filled before the activity check below,
				// so they stay current even when no views are built.
				sliderimages.addAll(fenleidata(networkdata, shouye[0]));
				tuijiandata.addAll(fenleidata(networkdata, shouye[1]));
				// A fragment that has left its activity builds no views.
				if (getActivity() == null)
				{
					return;
				}
				//片段一
				initslideview();
				//片段二
				InitnewFirstUI();

				//三级菜单生成布局
				for (int count = 2; count < shouye.length; count++)
				{
					// Labels 2, 3, 4, 7 and 8 become list sections and labels 5 and 6 become grid
					// sections; for example count 5 ("日谈公园") goes to initgridview.
					if (count==2||count==4||count==3||count==7||count==8) {
						initlistview(fenleidata(networkdata, shouye[count]), count);
					} else {
						initgridview(fenleidata(networkdata, shouye[count]), count);
					}
				}
				// 关闭进度动画
				mActivity.showloading(false);
			}

			@Override
			public void showlayout()
			{
				// Each member is checked for null, so this callback works whatever has been set up
				// so far.
				if (adapter != null)
				{
					adapter.notifyDataSetChanged();
				}
				if (krecyclerView != null)
				{
					krecyclerView.refreshComplete();
				}
				if (mActivity != null)
				{
					mActivity.showloading(false);
				}
			}


			@Override
			public void loadmoredata(List<tingshulist> MusicList)
			{
				// New entries go only into networkdata; the per-category lists and built sections
				// are left as they are.
				networkdata.addAll(MusicList);
				adapter.notifyDataSetChanged();
				krecyclerView.loadMoreComplete();
			}
		});
	}


	/**
	 * 片段轮播
	 */


	public void initslideview()
	{

		//片段一  轮播
		mSlideViewPger1 = new MSlideViewPger(getActivity());
		//滑动监听
		mSlideViewPger1.setonslidelister(new MSlideViewPger.setslidelister()
		{
			@Override
			public void onclick(int pagername)
			{
				Intent intent1 = new Intent(getActivity(), mthreelistActivity.class);
				// pagername is used directly as an index into sliderimages.
				intent1.putExtra("data", sliderimages.get(pagername).getThreefenlei());
				intent1.putExtra("tupian", sliderimages.get(pagername).getTupian());
				startActivity(intent1);
			}

			@Override
			public List<tingshulist> getinitimageview()
			{
				return sliderimages;
			}
		});

		mSlideViewPger1.initUI();
		layout.addView(mSlideViewPger1);
	}


	/**
	 * 初始化最介绍，排行版
	 */
	String[] buttonwenzi = new String[]{"每日精选", "排行榜", "收听历史", "睡眠"};
	int[] tupianid = new int[]{R.drawable.shipin, R.drawable.wuqudaquan, R.drawable.mlishi, R.drawable.jingxuan};
	/**
	 * Relies on twobutton having been filled by onCreateView; only linear1 from the inflated
	 * content is added to the container.
	 */
	public void InitnewFirstUI()
	{
		View content = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x4, null);
		LinearLayout linear1 = content.findViewById(R.id.mfirstgridview);		//最顶部布局
		GridView gridview = content.findViewById(R.id.mshare_grroup);
		gridview.setAdapter(new TujFirstGridViewAdapter(getActivity(), twobutton));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				// Checking first means no activity starts while offline; the user sees a toast
				// instead.
				if (!NetworkUtils.isNetworkAvailable(getActivity()))
				{
					Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
					return;
				}

				Intent intent = null;
				// Positions 0 to 3 match the four buttons; positions 0 and 3 both open
				// mLFlHuaActivity and differ only in the "fenleitext" label passed.
				switch (i)
				{
					case 0:		//每日精选
						intent = new Intent(getActivity(), mLFlHuaActivity.class);
						intent.putExtra("fenleitext", buttonwenzi[0]);
						getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						break;
					case 1:
						intent = new Intent(getActivity(), mPailieActivity.class);
						break;
					case 2:
						intent = new Intent(getActivity(), mguankanlishilistActivity.class);
						break;
					case 3:		//睡眠
						intent = new Intent(getActivity(), mLFlHuaActivity.class);
						intent.putExtra("fenleitext", buttonwenzi[3]);
						getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						break;
				}
				startActivity(intent);
			}
		});
		this.layout.addView(linear1);
	}

	/**
	 * 推荐数据
	 */


	public ArrayList<HashMap> initFirstdata()
	{
		ArrayList<HashMap> twolist = new ArrayList<>();
		for (int twocount = 0; twocount < tuijiandata.size(); twocount++)
		{
			HashMap<String, Object> item = new HashMap<>();
			item.put("images", tuijiandata.get(twocount).getTupian());
			item.put("fenlei", tuijiandata.get(twocount).getSecondfenlei());
			twolist.add(item);
		}
		return twolist;
	}

	//二级三级菜单
	public ArrayList<HashMap> inittwodata(List<tingshulist> threedata)
	{
		ArrayList<HashMap> twolist = new ArrayList<>();
		for (int twocount = 0; twocount < threedata.size(); twocount++)
		{
			HashMap<String, Object> item = new HashMap<>();
			item.put("images", threedata.get(twocount).getTupian());
			item.put("fenlei", threedata.get(twocount).getThreefenlei());
			item.put("miaoshu", threedata.get(twocount).getSecondfenlei());
			twolist.add(item);
		}
		return twolist;
	}
	private ArrayList<HashMap> twobutton = new ArrayList<>();

	//片段三四
	public void initgridview(List<tingshulist> data, final int i)
	{
		View content = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);

		mtextView = content.findViewById(R.id.mtextView);
		more_title = content.findViewById(R.id.more_title);

		more_title.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent1 = new Intent(getActivity(), mLFlHuaActivity.class);
				intent1.putExtra("fenleitext", shouye[i]);
				getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				startActivity(intent1);
			}
		});
		//加入标题
		if (data.size() > 0)
		{
			mtextView.setText(data.get(0).getFirstfenlei());
		}
		LinearLayout linear1 = content.findViewById(R.id.mtwogridview);
		MyGridView gridview = content.findViewById(R.id.share_grroup);
		gridview.setAdapter(new TuijianGridViewAdapter(getActivity(), inittwodata(data)));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				if (!NetworkUtils.isNetworkAvailable(getActivity()))
				{
					Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
					return;
				}

				ArrayList<MusicItem> items = new ArrayList<>();
				Intent intent = new Intent(getActivity(), mthreelistActivity.class);
				// Position i is valid for data because the adapter rows were built from data in
				// the same order.
				intent.putExtra("data", data.get(i).getThreefenlei());
				intent.putExtra("tupian", data.get(i).getTupian());
				startActivity(intent);
			}
		});
		this.layout.addView(linear1);
	}

	//片段五
	private GridView ogridView;
	private OGridViewAdapter oadapter;


	/**
	 * Same flow as initgridview, but inflates a list layout and uses ListViewAdapter with an extra
	 * argument of 1.
	 */
	public void initlistview(List<tingshulist> data, final int i)
	{
		View content = LayoutInflater.from(getActivity()).inflate(R.layout.tuijianlistview, null);

		mtextView = content.findViewById(R.id.mtextView);
		more_title = content.findViewById(R.id.more_title);

		more_title.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent1 = new Intent(getActivity(), mLFlHuaActivity.class);
				intent1.putExtra("fenleitext", shouye[i]);
				getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				startActivity(intent1);
			}
		});
		//加入标题
		if (data.size() > 0)
		{
			mtextView.setText(data.get(0).getFirstfenlei());
		}
		LinearLayout linear1 = content.findViewById(R.id.mlistview);
		mLMyListView ListView = (mLMyListView) content.findViewById(R.id.flowlayout);
		ListView.setAdapter(new ListViewAdapter(getActivity(), inittwodata(data), 1));
		ListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				if (!NetworkUtils.isNetworkAvailable(getActivity()))
				{
					Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
					return;
				}

				ArrayList<MusicItem> items = new ArrayList<>();
				Intent intent = new Intent(getActivity(), mthreelistActivity.class);
				intent.putExtra("data", data.get(i).getThreefenlei());
				intent.putExtra("tupian", data.get(i).getTupian());
				startActivity(intent);
			}
		});
		this.layout.addView(linear1);
	}

	/**
	 * The fragment's own listener does nothing; the sections register their own anonymous
	 * listeners.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}

	protected void sendRedirect(Context context, String forward, String listUrl,
	                            ArrayList<MusicItem> musicList)
	{
	}

	protected void sendRedirect_dh(Context context, String forward, String listUrl,
	                               ArrayList<MusicItem> musicList)
	{
	}

	class ItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{

		}

		protected void sendRedirect(Context context, String forward, String listUrl,
		                            ArrayList<MusicItem> musicList)
		{
		}

		protected void sendRedirect_dh(Context context, String forward, String listUrl,
		                               ArrayList<MusicItem> musicList)
		{
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	private List<Mlist> mlist1 = new ArrayList<>();
	/**
	 * Reads entries with readjson.getMlist(url, 0), keeps those whose getWcategory equals
	 * musicType, and converts each with MusicItem.frommlist; with musicType 2 only entries with
	 * category 2 are kept. mlist1 is overwritten on each call.
	 */
	protected ArrayList getAllDatas(String url, int musicType)
	{
		ArrayList musicList = new ArrayList();
		kmreadjson = new readjson();
		mlist1 = kmreadjson.getMlist(url,0);
		for (int i = 0; i < mlist1.size(); i++)
		{
			if (mlist1.get(i).getWcategory() == musicType)
			{
				musicList.add(MusicItem.frommlist(mlist1.get(i)));
			}


		}
		return musicList;
	}

	/**
	 * Passes flag through to getMlist and keeps every entry, mapping each one to a row with
	 * "images" and "titles" keys in the same shape as twobutton.
	 */
	protected ArrayList getFistDatas(String url, int flag)
	{
		ArrayList musicList = new ArrayList();
		kmreadjson = new readjson();
		mlist1 = kmreadjson.getMlist(url,flag);
		for (int i = 0; i < mlist1.size(); i++)
		{
			HashMap<String, Object> item = new HashMap<>();
			item.put("images", mlist1.get(i).getImages());
			item.put("titles", mlist1.get(i).getName());
			musicList.add(item);
		}
		return musicList;
	}

	protected void sendRedirectmusic(Context context, int pos,
	                                 ArrayList<MusicItem> musicList)
	{
		// pos and musicList go unchanged to mUIHelper, which opens the music screen.
		mUIHelper.startMusicActivity(context, pos, musicList);
	}




}
