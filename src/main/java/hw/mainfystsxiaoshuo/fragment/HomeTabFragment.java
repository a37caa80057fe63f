/*
 * Builds the home tab as a vertical stack of sections inside the R.id.box layout, all filled from
 * one network request. onCreateView creates a GetNetworkData, issues the home-page request and
 * registers a callback. When entryactivity delivers the list, items are sorted by first-level
 * category against the shouye names: index 0 becomes a slide show, index 1 a recommended grid, and
 * each of the remaining seven names a titled grid, added in that order. The inflated view is
 * cached in localView, so the request and the sections are built only on the first onCreateView.
 * Taps open mSecFlActivity or mthreelistActivity with category names as extras.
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
import hw.mainfystsxiaoshuo.mLayoutGridView;
import hw.mainfystsxiaoshuo.mSecFlActivity;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ArrayList myADList;
    private int InsertNum;
    private ImageView[] points; // 所有小圆点图片
    private ArrayList<View> views; // 每个图片视图
    private int currentIndex;
    private mLayoutGridView mLayoutGridView;
    private int itemShowNum;
    public ImageLoader kimageLoader;
    private readjson kmreadjson;
    private GetNetworkData kmtingshudata;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is already
     * assigned when onCreateView calls showloading.
     */
    public mFirstImplementionsActivity mActivity; //这个是 获取activity 然后加载进度条的，



    /**
     * Root view kept across onCreateView calls; once it is non-null, the request and the section
     * views are not built again.
     */
    private View localView;
    private GridView ogridView;
    private OGridViewAdapter oadapter;
    private LinearLayout mLinearLayout;
    private LinearLayout mLineargvLayout;
    private GridViewAdapter adapter;

    private MSlideViewPger mSlideViewPger1;     //轮播图布局

    /**
     * Holds the items whose first category equals shouye[0]; the slide view reads this same list
     * through getinitimageview.
     */
    private List<tingshulist> sliderimages = new ArrayList<>();

    /**
     * Holds the items matching shouye[1], in server order; the recommended grid rows and the
     * secfenlei array are both built from it, so a grid position is also an index into this list.
     */
    private List<tingshulist> tuijiandata = new ArrayList<>();
    private List<tingshulist> fenleidata = new ArrayList<>();

    private TextView mtextView;
    /**
     * Index 0 names the slide show and index 1 the recommended grid; indices 2 to 8 each become
     * one titled grid section, shown in this order.
     */
    private String[] shouye = new String[]{"轮播", "推荐", "读书", "情话", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"};
    /**
     * Holds the full, unsplit result of the last entryactivity call; loadmoredata appends to it
     * without sorting the new items into the section lists.
     */
    public List<tingshulist> networkdata = new ArrayList<>();
    private List<Mlist> mlist1 = new ArrayList<Mlist>();
    private ProgressBar loading;
    private XRecyclerView krecyclerView;
    private LinearLayout layout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (localView == null) {

            // 不能放开，放开后，每次都会new 重复加载，
            localView = inflater.inflate(R.layout.main_tab2_fragment, container, false);

            loading = localView.findViewById(R.id.loading);

            layout = localView.findViewById(R.id.box);

            // Takes the shared loader from the application only when none has been set on this
            // fragment yet.
            if (kimageLoader == null) {
                kimageLoader = mApplicationController.getInstance().getImageLoader();
            }

            //下载服务器数据
            kmtingshudata = new GetNetworkData(getActivity());
            mActivity.showloading(false);
            // Starts the home-page request; the callback that consumes its result is registered by
            // getnetworkdata immediately afterwards.
            kmtingshudata.kgetResult("首页", "", "", "1", "0");
            // 获取网络上面的数据
            getnetworkdata();
        }

        // The cached view can still be attached to the container from an earlier call. Android
        // throws if a view that already has a parent is added again, so it is taken out of the
        // old parent first.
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
        mActivity = (mFirstImplementionsActivity) getActivity();
    }

    /**
     * 分类数据，将轮播图，推荐的数据分类
     */
    private List<tingshulist> fenleidata(List<tingshulist> tuijlist, String fenlei) {
        // Builds a fresh list on each call, so callers can clear and refill their fields without
        // sharing storage with the result. Matching uses exact string equality and keeps input
        // order; empty input, or no matching first category, gives an empty list.
        List<tingshulist> data = new ArrayList<>();
        data.clear();
        for (int i = 0; i < tuijlist.size(); i++) {
            if (tuijlist.get(i).getFirstfenlei().equals(fenlei)) {
                data.add(tuijlist.get(i));

            }
        }

        return data;
    }

    /**
     * 获取网络上面的数据
     */
    private void getnetworkdata() {
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> data) {
                // Replaces rather than appends, so each delivery restarts the split: for example,
                // 20 items with 3 tagged 轮播 and 6 tagged 推荐 leave sliderimages with 3 entries and
                // tuijiandata with 6.
                networkdata.clear();
                networkdata.addAll(data);
                sliderimages.clear();
                tuijiandata.clear();
                sliderimages.addAll(fenleidata(networkdata, shouye[0]));
                tuijiandata.addAll(fenleidata(networkdata, shouye[1]));
                // A fragment that has left its activity builds no views.
                if (getActivity() == null) {
                    return;
                }

                // 实例化第一个轮播图
                initslideview();
                //实例化第二个推荐列表
                InitFirstUI();
                // 第1个是轮播图已经使用，第2个是推荐列表，已经使用，所以这个的第3个需要排列，
                for (int i = 2; i < shouye.length; i++) {
                    // Each of the seven remaining names gets its own filtered list and grid; a
                    // name with no items still adds a section, which keeps the layout's default
                    // title.
                    initgridview(fenleidata(networkdata, shouye[i]));
                }

                mActivity.showloading(false);


            }

            @Override
            public void loadmoredata(List<tingshulist> tuijians) {
                // New items go only into networkdata; sliderimages, tuijiandata and the grids
                // already built are not re-split, so they keep showing what entryactivity last
                // produced.
                networkdata.addAll(tuijians);
                adapter.notifyDataSetChanged();
                krecyclerView.loadMoreComplete();
            }

            @Override
            public void showlayout() {
                // Each target is null-checked, so this callback skips any member that was never
                // set.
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
     * 实例化 SliderUI
     */
    public void initslideview() {
        mSlideViewPger1 = new MSlideViewPger(getActivity());

        // onclick uses the tapped position as an index into sliderimages and passes that item's
        // third category and image to mthreelistActivity.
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
        // Added first, so it sits above the recommended grid and the category sections.
        layout.addView(mSlideViewPger1);


    }



    public void InitFirstUI() {

        View sliderview = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout slidernum = sliderview.findViewById(R.id.mfirstgridview);
        GridView firstgrid = sliderview.findViewById(R.id.mshare_grroup);
        // 初始化 适配器
        TuijianGridViewAdapter mtuijian = new TuijianGridViewAdapter(getActivity(), initFirstdata());
        firstgrid.setAdapter(mtuijian);
        firstgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no network available, the tap only shows a toast and opens nothing.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Mlist> mlist = new ArrayList<Mlist>();
                Intent intent = new Intent(getActivity(), mSecFlActivity.class);
                // 设置点击事件，通过Intent 传送 fenlei
                String[] secfenlei = new String[tuijiandata.size()];
                for (int j = 0; j < tuijiandata.size(); j++) {
                    secfenlei[j] = tuijiandata.get(j).getSecondfenlei();
                }
                intent.putExtra("position", i);
                intent.putExtra("data", secfenlei);
                startActivity(intent);
            }
        });
        layout.addView(slidernum);

    }


    /**
     * Produces one map per tuijiandata item, with the image under images and the second category
     * under fenlei.
     */
    public ArrayList<HashMap> initFirstdata() {
        ArrayList<HashMap> list = new ArrayList<HashMap>();
        for (int i = 0; i < tuijiandata.size(); i++) {
            HashMap map = new HashMap();
            map.put("images", tuijiandata.get(i).getTupian());
            map.put("fenlei", tuijiandata.get(i).getSecondfenlei());
            list.add(map);
        }
        return list;
    }

    /**
     * Works like initFirstdata but on any list: fenlei carries the third category and miaoshu the
     * second. For example, an item with second category 相声 and third category X gives fenlei X and
     * miaoshu 相声.
     */
    public ArrayList<HashMap> inittwodata(List<tingshulist> tuijian) {
        ArrayList<HashMap> list = new ArrayList<HashMap>();
        for (int i = 0; i < tuijian.size(); i++) {
            HashMap map = new HashMap();
            map.put("images", tuijian.get(i).getTupian());
            map.put("fenlei", tuijian.get(i).getThreefenlei());
            map.put("miaoshu", tuijian.get(i).getSecondfenlei());
            list.add(map);
        }
        return list;
    }
    /**
     * threedata is final so the click listener can capture it; each section's listener therefore
     * indexes its own list rather than a shared field.
     */
    public void initgridview(final List<tingshulist> threedata){
        View sliderview = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);
        // The field is overwritten on each call, so after entryactivity it holds the title view of
        // the last section built.
        mtextView = sliderview.findViewById(R.id.mtextView);
        // An empty list leaves the layout's default title text in place.
        if (threedata.size() > 0) {
            mtextView.setText(threedata.get(0).getFirstfenlei());
        }
        LinearLayout slidernum = sliderview.findViewById(R.id.mtwogridview);
        MyGridView firstgrid = sliderview.findViewById(R.id.share_grroup);
        // 初始化 适配器
        TuijianGridViewAdapter mtuijian = new TuijianGridViewAdapter(getActivity(), inittwodata(threedata));
        firstgrid.setAdapter(mtuijian);
        firstgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Mlist> mlist = new ArrayList<Mlist>();

                Intent intent = new Intent(getActivity(), mthreelistActivity.class);
                // Opens the same screen as a slide tap, passing the tapped item's third category
                // and image.
                intent.putExtra("data", threedata.get(i).getThreefenlei());
                intent.putExtra("tupian", threedata.get(i).getTupian());
                startActivity(intent);

            }
        });
        layout.addView(slidernum);
    }




    /**
     * The grids set their own anonymous listeners, so this class-level implementation does
     * nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }





    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Hands the title, book name and track list straight to mUIHelper.
     */
    protected void sendRedirect(Context context, String title, String book_name,
                                ArrayList<MusicItem> ms) {
        mUIHelper.startsublistActivity(context, title, book_name, ms);
    }

    protected void sendRedirect_dh(Context context, String title,
                                   String book_name, ArrayList<MusicItem> ms) {
        mUIHelper.startsubdhlistActivity(context, title, book_name, ms);
    }

    /**
     * Always asks readjson for the list with type 0, then keeps only entries whose wcategory
     * equals type and converts each with MusicItem.frommlist; for example, type 2 keeps just the
     * category-2 entries. As a side effect, mlist1 is replaced by the parsed list.
     */
    protected ArrayList getAllDatas(String file, int type) {

        ArrayList datalist = new ArrayList();

        kmreadjson = new readjson();
        mlist1 = kmreadjson.getMlist(file, 0);
        for (int i = 0; i < mlist1.size(); i++) {
            if (mlist1.get(i).getWcategory() == type) {
                datalist.add(MusicItem.frommlist(mlist1.get(i)));
            }
        }
        return datalist;

    }

    /**
     * Unlike getAllDatas, passes type through to getMlist and keeps every entry, mapping each
     * entry's image to images and its name to titles.
     */
    protected ArrayList getFistDatas(String file, int type) {
        ArrayList datalist = new ArrayList();
        kmreadjson = new readjson();
        mlist1 = kmreadjson.getMlist(file, type);
        for (int i = 0; i < mlist1.size(); i++) {
            HashMap map = new HashMap();
            map.put("images", mlist1.get(i).getImages());
            map.put("titles", mlist1.get(i).getName());
            datalist.add(map);
        }
        return datalist;
    }

    protected void sendRedirectmusic(Context context, int Num, ArrayList<MusicItem> ms) {
        mUIHelper.startMusicActivity(context, Num, ms);
    }


    /**
     * Inner listener whose click handler does nothing; its two helpers repeat the outer
     * sendRedirect methods.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        protected void sendRedirect(Context context, String title, String book_name,
                                    ArrayList<MusicItem> ms) {
            mUIHelper.startsublistActivity(context, title, book_name, ms);
        }

        protected void sendRedirect_dh(Context context, String title,
                                       String book_name, ArrayList<MusicItem> ms) {
            mUIHelper.startsubdhlistActivity(context, title, book_name, ms);
        }
    }
}
