/*
 * Shows the MusicItem list passed in the intent. Each item's image and title become a row map, the
 * ListView is resized to its full content height, and a row tap hands the position and the whole
 * list to mUIHelper. A Handler message can replace the adapter with Zuowen entries parsed from a
 * result string, keeping lists as the source for taps. The favorite button overwrites
 * erge_like.json in internal storage with a small JSON object and toggles its own selected state.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.fragment.ListViewAdapter;
import hw.mainfystsxiaoshuo.fragment.ZwListViewAdapter;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.utils.CompositionJso;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Album list screen for the albums handed in under "data". Its views are bound through ButterKnife
 * in onCreate.
 */
public class msublistActivity extends Activity {
    /**
     * Not read or written by any code in this class.
     */
    String posId;

    @BindView(R.id.subListView1)
    ListView subListView1;
    @BindView(R.id.ksubiv_album_img)
    NetworkImageView subivAlbumImg;
    @BindView(R.id.mscrollView1)
    ScrollView mscrollView1;
    @BindView(R.id.subtv_play_time)
    TextView subtvPlayTime;
    @BindView(R.id.iv_album_background)
    ImageView kivAlbumBackground;
    @BindView(R.id.fake_status_bar)
    View kfakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_nav_title)
    TextView ktvNavTitle;
    @BindView(R.id.tv_album_title)
    TextView ktvAlbumTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.btn_download_all)
    ImageView kbtnDownloadAll;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.btn_favorite_album)
    TextView kbtnFavoriteAlbum;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.tv_play_title)
    TextView tvPlayTitle;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.play_progress)
    SeekBar playProgress;
    @BindView(R.id.rl_controller)
    RelativeLayout rlController;
    private ImageLoader kimageLoader;

    /**
     * Items from the "data" intent extra; onCreate replaces this initial empty list. Row taps
     * index into it in both click handlers.
     */
    ArrayList<MusicItem> lists = new ArrayList<MusicItem>();
    ArrayList<MusicItem> vbarlists = new ArrayList<MusicItem>();
    /**
     * -1 until a row is tapped after kinitdata has run; it then holds that item's category id.
     */
    private int curcateid = -1;
    private int vbarposition = -1;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_FAIL = 0;
    private List<String> myList = new ArrayList<String>();
    /**
     * Row maps built by getdata. The field keeps growing, because getdata appends and never
     * clears.
     */
    ArrayList klocalArrayList = new ArrayList<HashMap<String, String>>();
    private FileOutputStream fileOutputStream;
    private readjson kmreadjson;
    private String filePath;
    /**
     * A message whose what equals MSG_IS_OK has its obj converted with toString and passed to
     * kinitdata, which rebuilds the list on the main thread. Any other code is ignored, and a null
     * obj with MSG_IS_OK would throw.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            if (msg.what == MSG_IS_OK) {
                kinitdata(obj.toString());

            }
        }
    };

    ViewGroup bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because binding looks the ids up in
        // this layout.
        setContentView(R.layout.sub_listactivity);
        ButterKnife.bind(this);
        // Must run before getdata, which iterates lists; a missing "data" extra leaves lists null
        // and getdata throws.
        lists = (ArrayList<MusicItem>) getIntent().getSerializableExtra("data");
        subivAlbumImg.setImageUrl(getIntent().getStringExtra("imagepath"), mApplicationController.getInstance().getImageLoader());
        ktvNavTitle.setText(getIntent().getStringExtra("parenttitle"));
        subListView1.setAdapter(new ListViewAdapter(this, getdata(), 0));
        // Called after setAdapter, because the height is measured from the adapter's rows.
        setListViewHeightBasedOnChildren(subListView1);
        subListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sendRedirect(msublistActivity.this, position, lists);
            }
        });
    }

    private void kinitdata(String result) {
        List<Mlist> ksmlist = new ArrayList<Mlist>();
        // The adapter shows the parsed Zuowen entries, but the click handler below still reads
        // lists. A tapped position must therefore fall within lists' size, or get throws
        // IndexOutOfBoundsException.
        ArrayList<Zuowen> ksmlist1 = readjson.getzwlist(result);
        ZwListViewAdapter zwListViewAdapter = new ZwListViewAdapter(msublistActivity.this, ksmlist1, 0);
        subListView1.setAdapter(zwListViewAdapter);
        setListViewHeightBasedOnChildren(subListView1);
        //点击列表出现的导航栏
        rlController.setVisibility(View.GONE);
        //点击列表子项响应
        subListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curcateid = lists.get(position).getCateid();
                //将点击的position和curcateid保存
                mApplicationController.getPreferences().edit().putInt("mvbarposition", position).commit();
                mApplicationController.getPreferences().edit().putInt("mcurcateid", curcateid).commit();
                sendRedirect(msublistActivity.this, position, lists);
            }
        });
    }

    /**
     * Sums each row's measured height plus the dividers between rows and makes that the list's
     * fixed height, so the list lays out all of its rows at once. measure(0, 0) measures with
     * UNSPECIFIED in both directions, so each row takes its natural height. Example: 3 rows of 100
     * px and a divider of 2 px give 300 + 2 * 2 = 304. An empty adapter gives 0, because Math.max
     * keeps the divider count from going negative. A null list or adapter returns without changes.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null)
            return;
// 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
// 固定列表高度
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);// 计算子项View 的宽高
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
// listView.getDividerHeight()获取子项间分隔符占用的高度
// params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Builds one map per item, with its image under "images" and its title under "fenlei", in list
     * order. The rows go onto the field rather than a new list, so a second call would add every
     * row again.
     */
    private ArrayList getdata() {
        for (int i = 0; i < lists.size(); i++) {
            HashMap<String, String> localHashMap1 = new HashMap<String, String>();
            localHashMap1.put("images", lists.get(i).getImage());
            localHashMap1.put("fenlei", lists.get(i).getTitle());
            klocalArrayList.add(localHashMap1);
        }
        return klocalArrayList;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void sendRedirect(Context context, int position, ArrayList<MusicItem> lists) {
        // Passes the position together with the full list, so the next screen can move to
        // neighbouring items.
        mUIHelper.startMusicActivity(context, position, lists);
    }

    protected void subsendRedirect(Context context, int position, ArrayList<MusicItem> lists) {
        mUIHelper.substartMusicActivity(context, position, lists);
    }

    @OnClick({R.id.iv_back, R.id.iv_play_icon, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.rl_controller, R.id.ksubiv_album_img, R.id.btn_favorite_album})
    public void onViewClicked(View view) {
        // Only the back and favorite ids have effect here. The play controls and the album image
        // reach this method and leave without acting.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_icon:
                break;
            case R.id.iv_pre:
                break;
            case R.id.iv_play:
                break;
            case R.id.iv_next:
                break;
            case R.id.rl_controller:
                break;
            case R.id.btn_favorite_album:
                //测试往json文件中写入
                getBaseContext();
                //创建文件
                createnewfile("erge_like.json");
                try {
                    //文件输出流
                    filePath = getFilesDir() + "/erge_like.json";
                    // Opening without append mode truncates the file, so each click leaves exactly
                    // one JSON object, {"id":"1","name":...}.
                    fileOutputStream = new FileOutputStream(filePath);
                    //将输出流写入json文件
                    JsonWriter writer = new JsonWriter(new OutputStreamWriter(fileOutputStream, "UTF-8"));
                    writer.beginObject();
                    writer.name("id").value("1");
                    writer.name("name").value("Android将军");
                    writer.endObject();
                    System.out.println("JSON数据写入完毕！");
                    // Closing the JsonWriter also closes the stream writer and file stream beneath
                    // it, which flushes the UTF-8 bytes.
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The selected state flips even when the write above failed, because the catch
                // only prints the stack trace.
                if (kbtnFavoriteAlbum.isSelected()) {
                    kbtnFavoriteAlbum.setSelected(false);
                } else {
                    kbtnFavoriteAlbum.setSelected(true);
                }
                break;
        }
    }

    public void createnewfile(String filename) {
        File file = getFilesDir();
        File file1 = new File(file, filename);
        try {
            // createNewFile returns false when the file already exists; the result is ignored, so
            // existing content stays until the next write.
            file1.createNewFile();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writejsontofile(String filename) {
        CompositionJso CompositionJso = new CompositionJso();
        JSONObject newjson = CompositionJso.makeJSONObject("1", "2", "3", "4");
        try {
            File file = new File(getFilesDir(), filename);
            // FileWriter replaces any earlier content and uses the platform default charset.
            Writer buf = new BufferedWriter(new FileWriter(file));
            buf.write(newjson.toString());
            buf.close();
            Toast.makeText(getApplicationContext(), "Composition saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // On failure, the exception's message is shown in place of the success toast.
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * json MP3列表（原始）转化为Musicitem列表
     * 全部下载
     */
    public ArrayList getAllmusicDatas(List<Mlist> lists) {
        // Converts each Mlist with MusicItem.frommlist in order; an empty input gives an empty
        // list, and a null input throws.
        ArrayList<MusicItem> musicItems = new ArrayList<MusicItem>();
        for (int i = 0; i < lists.size(); i++) {
            musicItems.add(MusicItem.frommlist(lists.get(i)));
        }
        return musicItems;
    }

    /**
     * 判断服务是否开启
     */
    public static Boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 100 running services. ServiceName must be the fully qualified class name,
        // because it is compared with getClassName.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if (ServiceName.equals(runningService.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
