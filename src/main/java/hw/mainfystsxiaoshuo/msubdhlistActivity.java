/*
 * Album-style list screen that receives a list of MusicItem, a cover image URL and a parent title
 * through its Intent. Each item's image and title go into a map list for ListViewAdapter, and the
 * ListView is stretched to its full height so the enclosing ScrollView scrolls the whole page.
 * Tapping a row passes its position and the full list to mUIHelper.substartVideoActivity. The
 * favourite button only toggles its own selected state.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.fragment.ListViewAdapter;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class msubdhlistActivity extends Activity {
 
    String posId;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_album_background)
    ImageView kivAlbumBackground;
    private ImageLoader kimageLoader;
    @BindView(R.id.fake_status_bar)
    View kfakeStatusBar;
    @BindView(R.id.tv_nav_title)
    TextView ktvNavTitle;
    @BindView(R.id.btn_favorite_album)
    TextView kbtnFavoriteAlbum;
    @BindView(R.id.btn_download_all)
    ImageView kbtnDownloadAll;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    ViewGroup bannerContainer;
    @BindView(R.id.ksubiv_album_img)
    NetworkImageView subivAlbumImg;
    @BindView(R.id.tv_album_title)
    TextView ktvAlbumTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;

    @BindView(R.id.kmscrollView2)
    ScrollView kmscrollView2;
    @BindView(R.id.ksubdhListView1)
    ListView ksubdhListView1;

    ArrayList<MusicItem> lists = new ArrayList<MusicItem>();

    ArrayList<MusicItem> vbarlists = new ArrayList<MusicItem>();
    private int curcateid = -1;
    private int vbarposition = -1;

    private List<String> myList = new ArrayList<String>();
    ArrayList klocalArrayList = new ArrayList();
    private readjson kmreadjson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_dhlistactivity);
        ButterKnife.bind(this);
        // Takes the application-wide ImageLoader that NetworkImageView needs in order to load the
        // cover URL.
        if (kimageLoader == null)
            kimageLoader = mApplicationController.getInstance().getImageLoader();
         Intent msg = getIntent();

        // Unchecked cast of the serialized extra; if "data" is absent, lists becomes null and
        // getdata() throws NullPointerException on lists.size().
        lists = (ArrayList<MusicItem>) msg.getSerializableExtra("data");
        String cdimagepath = msg.getStringExtra("imagepath");
        String parenttitle = msg.getStringExtra("parenttitle");

        subivAlbumImg.setImageUrl(cdimagepath, kimageLoader);
        tvPlayCount.setText(parenttitle);

        ksubdhListView1.setAdapter(new ListViewAdapter(this, getdata(), 0));

        // Has to run after setAdapter, since it measures rows through the adapter.
        setListViewHeightBasedOnChildren(ksubdhListView1);

        ksubdhListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The row position matches the index in lists because getdata keeps
                // the same order.
                subsendRedirect_dh(msubdhlistActivity.this, position, lists);
            }
        });

    }

    /**
     * Measures each row with measure(0, 0), which is unspecified in both dimensions, sums the
     * heights and adds one divider per gap. For example, 3 rows of 100 px with 2 px dividers give
     * 300 + 2 × 2 = 304. A null list or adapter leaves the height unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Appends to the klocalArrayList field rather than to a fresh list, so each call adds another
     * full set of rows; onCreate calls it once. Rows follow the order of lists, so a row position
     * equals an index into lists.
     */
    private ArrayList getdata() {
        for (int i = 0; i < lists.size(); i++) {
            HashMap<Object, Object> cacheViewHolder = new HashMap<Object, Object>();
            cacheViewHolder.put("images", lists.get(i).getImage());
            cacheViewHolder.put("fenlei", lists.get(i).getTitle());
            klocalArrayList.add(cacheViewHolder);
        }
        return klocalArrayList;
    }

    /**
     * Passes the full list and the tapped index to mUIHelper, which opens the item there.
     */
    protected void subsendRedirect_dh(Context paramContext, int parami, ArrayList<MusicItem> datas) {
        mUIHelper.substartVideoActivity(paramContext, parami, datas);
    }


    /**
     * Converts each Mlist to a MusicItem with frommlist, keeping the order; empty input gives an
     * empty list.
     */
    public ArrayList getAllmusicDatas(List<Mlist> retrievallist) {
        ArrayList mdatas = new ArrayList();
        for (int i = 0; i < retrievallist.size(); i++) {
            mdatas.add(MusicItem.frommlist(retrievallist.get(i)));
        }
        return mdatas;
    }

    @OnClick({R.id.iv_back, R.id.btn_favorite_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_favorite_album:
                // Only flips the button's selected state; nothing is stored, so the state is lost
                // when the activity is recreated.
                if (kbtnFavoriteAlbum.isSelected()) {
                    kbtnFavoriteAlbum.setSelected(false);
                } else {
                    kbtnFavoriteAlbum.setSelected(true);
                }
                break;
        }
    }

}
