/*
 * Builds a scrolling home page of category sections from one network response and opens the
 * matching list screens on tap. On its first onCreateView the fragment inflates and caches its
 * root, starts a request for the "首页" data and registers a GetNetworkData callback. That
 * callback's entryactivity stores the full result in networkdata, splits out the slider and
 * recommendation groups by first category, and appends one list or grid section per remaining
 * category to the LinearLayout box. Each section's click handler checks connectivity and starts
 * mthreelistActivity with the item's third category and image. onAttach casts the host to
 * mqsnFirstImplementionsActivity, which also drives the loading indicator.
 */
package hw.mainfystsxiaoshuo.fragment.qsnfragment;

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
import hw.mainfystsxiaoshuo.fragment.GridViewAdapter;
import hw.mainfystsxiaoshuo.fragment.ListViewAdapter;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.fragment.OGridViewAdapter;
import hw.mainfystsxiaoshuo.fragment.TuijianGridViewAdapter;
import hw.mainfystsxiaoshuo.fragment.TujFirstGridViewAdapter;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mLMyListView;
import hw.mainfystsxiaoshuo.mLayoutGridView;
import hw.mainfystsxiaoshuo.mSecFlActivity;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.mqsnFirstImplementionsActivity;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QsnLHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ImageView[] points;
    private LinearLayout mLineargvLayout;
    private GridViewAdapter adapter;
    private OGridViewAdapter oadapter;
    private GridView ogridView;
    private ViewPager viewPager;
    /**
     * Root view kept across onCreateView calls, so the page and its network request are built only
     * once per fragment instance.
     */
    private View localView;
    private LinearLayout layout;
    private TextView mtextView;
    private ArrayList<View> views;
    private mLayoutGridView mLayoutGridView;
    private readjson kmreadjson;
    /**
     * Assigned in onAttach, which runs before onCreateView, so onCreateView can already call
     * showloading on it.
     */
    public mqsnFirstImplementionsActivity mActivity;
    private ProgressBar loading;
    private int currentIndex;
    private int itemShowNum;
    private MSlideViewPger mSlideViewPger1;
    private List<tingshulist> sliderimages = new ArrayList<tingshulist>();
    private List<tingshulist> tuijiandata = new ArrayList<tingshulist>();
    private List<tingshulist> fenleidata = new ArrayList<tingshulist>();
    /**
     * First-category labels matched against each item's getFirstfenlei. Index 0 feeds the slider,
     * index 1 the recommendation grid, and indexes 2 through 7 each become one page section, in
     * this order.
     */
    private String[] shouye = {"轮播", "推荐", "读书", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"};
    private ArrayList myADList;
    private int InsertNum;
    public ImageLoader kimageLoader;
    private GetNetworkData kmtingshudata;
    /**
     * Full, unfiltered response; every per-section list is a filtered copy made from it by
     * fenleidata.
     */
    public List<tingshulist> networkdata = new ArrayList<tingshulist>();
    private XRecyclerView krecyclerView;
    private LinearLayout mLinearLayout;
    private List<Mlist> mlist1 = new ArrayList<Mlist>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, the request and the callback setup happen only the first time; later calls
        // reuse the cached view.
        if (localView == null) {
            localView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            List<Mlist> mlists = new ArrayList<>();
            loading = localView.findViewById(R.id.loading);

            layout = localView.findViewById(R.id.box);
            if (kimageLoader == null)
                kimageLoader = mApplicationController.getInstance().getImageLoader();
            kmtingshudata = new GetNetworkData(getActivity());
            mActivity.showloading(false);
            kmtingshudata.kgetResult("首页", "", "", "1", "0");
            // This calls the private method below, which registers the response callback, not the
            // GetNetworkData class of the same name.
            GetNetworkData();
        }

        // A view can have only one parent, and adding one that is still attached throws
        // IllegalStateException, so the cached root is detached from its old container before
        // being returned again.
        ViewGroup parent = (ViewGroup) localView.getParent();
        if (parent != null) {
            mActivity.showloading(false);
            parent.removeView(localView);
        }
        return localView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be an mqsnFirstImplementionsActivity, or this cast throws
        // ClassCastException.
        this.mActivity = ((mqsnFirstImplementionsActivity) getActivity());
    }

    /**
     * Returns a new list of the items whose first category equals fenlei exactly, keeping input
     * order; an empty input or no match gives an empty list. equals is called on each item's first
     * category, so that value must not be null.
     */
    private List<tingshulist> fenleidata(List<tingshulist> networkdata, String fenlei) {
        List<tingshulist> data = new ArrayList<tingshulist>();
        data.clear();
        for (int i = 0; i < networkdata.size(); i++) {
            if (networkdata.get(i).getFirstfenlei().equals(fenlei)) {
                data.add(networkdata.get(i));
            }
        }
        return data;
    }

    // 获取网络数据
    private void GetNetworkData() {
        //网络数据请求回调
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> kmData) {
                // The data is replaced, not appended, so a repeated full load does not duplicate
                // items.
                networkdata.clear();
                networkdata.addAll(kmData);

                // The slider and recommendation lists are refreshed before the activity check, so
                // they hold the latest data even when no views are built.
                sliderimages.clear();
                tuijiandata.clear();
                sliderimages.addAll(fenleidata(networkdata, shouye[0]));
                tuijiandata.addAll(fenleidata(networkdata, shouye[1]));
                // A fragment that has left its activity builds no views.
                if (getActivity() == null) {
                    return;
                }

                // With the eight labels, i = 2, 3, 4 and 7 ("读书", "日谈公园", "小胖子相声", "其实我还好") build
                // list sections, and i = 5 and 6 ("睡前故事", "勇敢走下去") build grid sections. Sections
                // are appended to layout in loop order.
                for (int i = 2; i < shouye.length; i++) {
                    if (i == 2 || i == 4 || i == 3 || i == 7 || i == 8) {
                        initlistview(fenleidata(networkdata, shouye[i]));
                        continue;
                    }
                    initgridview(fenleidata(networkdata, shouye[i]));
                }
                mActivity.showloading(false);
            }

            // New items are only appended to networkdata and not re-filtered, so sections already
            // built keep their contents. After that, the adapter is notified and the recycler view
            // is told the load has finished.
            @Override
            public void loadmoredata(List<tingshulist> kmData) {
                //上拉加载数据
                networkdata.addAll(kmData);
                adapter.notifyDataSetChanged();
                krecyclerView.loadMoreComplete();
            }

            // Each step is null-checked, so this can run before the adapter, the recycler view or
            // the activity reference exist.
            @Override
            public void showlayout() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (krecyclerView != null) {
                    krecyclerView.refreshComplete();
                }
                if (mActivity != null) {
                    mActivity.showloading(false);
                }
            }
        });
    }

    /**
     * Appends a slider to layout; its images come from sliderimages through getinitimageview. A
     * tap on position p opens mthreelistActivity with slide p's third category and image.
     */
    public void initslideview() {
        mSlideViewPger1 = new MSlideViewPger(getActivity());
        mSlideViewPger1.setonslidelister(new MSlideViewPger.setslidelister() {
            @Override
            public void onclick(int position) {
                Intent intent = new Intent(getActivity(), mthreelistActivity.class);
                intent.putExtra("data", sliderimages.get(position).getThreefenlei());
                intent.putExtra("tupian", sliderimages.get(position).getTupian());
                startActivity(intent);
            }

            @Override
            public List<tingshulist> getinitimageview() {
                return sliderimages;
            }
        });
        mSlideViewPger1.initUI();
        layout.addView(mSlideViewPger1);
    }

    /**
     * Appends the recommendation grid built from initFirstdata. When offline, a tap only shows a
     * toast. Otherwise it sends the tapped index as "position" plus every recommendation's second
     * category as "data": for example, three items give an array of three names, and a tap on the
     * second sends position 1.
     */
    public void InitFirstUI() {
        View layout2 = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout mfirstgridview = layout2.findViewById(R.id.mfirstgridview);
        GridView mshare_grroup = layout2.findViewById(R.id.mshare_grroup);
        mshare_grroup.setAdapter(new TujFirstGridViewAdapter(getActivity(), (ArrayList) initFirstdata()));
        mshare_grroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<MusicItem> items = new ArrayList<MusicItem>();
                Intent intent = new Intent(getActivity(), mSecFlActivity.class);
                String[] temp = new String[tuijiandata.size()];
                for (int j = 0; j < tuijiandata.size(); j++) {
                    temp[j] = tuijiandata.get(j).getSecondfenlei();
                }
                intent.putExtra("position", i);
                intent.putExtra("data", temp);
                startActivity(intent);
            }
        });
        //将GridView放入LinearLayout
        layout.addView(mfirstgridview);
    }

    /**
     * One map per recommendation, with the image under "images" and the second category under
     * "fenlei". Order follows tuijiandata, so grid positions match the array built on tap.
     */
    public ArrayList<HashMap<String, Object>> initFirstdata() {
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < tuijiandata.size(); i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("images", tuijiandata.get(i).getTupian());
            item.put("fenlei", tuijiandata.get(i).getSecondfenlei());
            items.add(item);
        }
        return items;
    }

    /**
     * Maps each item's image to "images", its third category to "fenlei" and its second category
     * to "miaoshu". Output index i is input index i, which the click handlers rely on when they
     * read mtinglists1.get(i).
     */
    public ArrayList<HashMap<String, Object>> inittwodata(List<tingshulist> mtinglists) {
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < mtinglists.size(); i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("images", mtinglists.get(i).getTupian());
            item.put("fenlei", mtinglists.get(i).getThreefenlei());
            item.put("miaoshu", mtinglists.get(i).getSecondfenlei());
            items.add(item);
        }
        return items;
    }

    /**
     * The section title is the first item's first category; an empty list keeps the layout's
     * default title and gives an empty grid. mtextView is reassigned for every section, so the
     * field ends up holding the title of the last section built.
     */
    public void initgridview(final List<tingshulist> mtinglists1) {
        View layout2 = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);
        mtextView = layout2.findViewById(R.id.mtextView);
        if (mtinglists1.size() > 0) {
            mtextView.setText(mtinglists1.get(0).getFirstfenlei());
        }
        LinearLayout mtwogridview = layout2.findViewById(R.id.mtwogridview);
        MyGridView share_grroup = layout2.findViewById(R.id.share_grroup);
        share_grroup.setAdapter(new TuijianGridViewAdapter(getActivity(), (ArrayList) inittwodata(mtinglists1)));
        share_grroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<MusicItem> items = new ArrayList<MusicItem>();
                Intent intent = new Intent(getActivity(), mthreelistActivity.class);
                // The tapped index is read from the same list the adapter was built from, so
                // positions line up.
                intent.putExtra("data", mtinglists1.get(i).getThreefenlei());
                intent.putExtra("tupian", mtinglists1.get(i).getTupian());
                startActivity(intent);
            }
        });
        //将GridView放入LinearLayout
        layout.addView(mtwogridview);
    }

    /**
     * Same steps as initgridview, but the items go to a ListViewAdapter constructed with 1, inside
     * the list layout.
     */
    public void initlistview(final List<tingshulist> mtinglists1) {
        View layout2 = LayoutInflater.from(getActivity()).inflate(R.layout.tuijianlistview, null);
        mtextView = layout2.findViewById(R.id.mtextView);
        if (mtinglists1.size() > 0) {
            mtextView.setText(mtinglists1.get(0).getFirstfenlei());
        }
        LinearLayout mlistview = layout2.findViewById(R.id.mlistview);
        mLMyListView flowlayout = (mLMyListView) layout2.findViewById(R.id.flowlayout);
        flowlayout.setAdapter(new ListViewAdapter(getActivity(), (ArrayList) inittwodata(mtinglists1), 1));
        flowlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<MusicItem> items = new ArrayList<MusicItem>();
                Intent intent = new Intent(getActivity(), mthreelistActivity.class);
                intent.putExtra("data", mtinglists1.get(i).getThreefenlei());
                intent.putExtra("tupian", mtinglists1.get(i).getTupian());
                startActivity(intent);
            }
        });
        //将ListView放入LinearLayout
        layout.addView(mlistview);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Loads the whole list with getMlist(filename, 0) and keeps the entries whose wcategory equals
     * index, converting each with MusicItem.frommlist; the loaded list also replaces mlist1.
     */
    protected ArrayList getAllDatas(String filename, int index) {
        ArrayList<MusicItem> items = new ArrayList<MusicItem>();
        kmreadjson = new readjson();
        mlist1 = kmreadjson.getMlist(filename, 0);
        for (int i = 0; i < mlist1.size(); i++) {
            if (mlist1.get(i).getWcategory() == index) {
                items.add(MusicItem.frommlist(mlist1.get(i)));
            }
        }
        return items;
    }


    /**
     * Unlike getAllDatas, passes index straight to getMlist and keeps every entry, mapping its
     * image to "images" and its name to "titles"; mlist1 is replaced here too.
     */
    protected ArrayList getFistDatas(String filename, int index) {
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        kmreadjson = new readjson();
        mlist1 = kmreadjson.getMlist(filename, index);
        for (int i = 0; i < mlist1.size(); i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("images", mlist1.get(i).getImages());
            item.put("titles", mlist1.get(i).getName());
            items.add(item);
        }
        return items;
    }


    /**
     * Hands the position and list unchanged to mUIHelper.startMusicActivity.
     */
    protected void sendRedirectmusic(Context context, int pos, ArrayList<MusicItem> musicList) {
        mUIHelper.startMusicActivity(context, pos, musicList);
    }

    protected void sendRedirect_dh(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {

    }

    protected void sendRedirect(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        }

        protected void sendRedirect_dh(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {


        }

        protected void sendRedirect(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {


        }
    }


}
