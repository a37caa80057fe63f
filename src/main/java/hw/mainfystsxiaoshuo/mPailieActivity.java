/*
 * Shows a vertical list of items fetched over the network for the first entry of kfenleishuju.
 * kinitdata registers the callback, then sets up the recycler view, then starts the request. Each
 * entryactivity callback builds a fresh pailieRvAdapter from the returned list and the category
 * array, and installs it. The load-more and layout callbacks and the item click handler are empty.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import hw.mainfystsxiaoshuo.recyclenestdemo.pailieRvAdapter;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;

import java.util.ArrayList;
import java.util.List;

public class mPailieActivity extends Activity implements AdapterView.OnItemClickListener {
    private static final int FOOT_VIEW = 1;
    private CommonAdapter<tingshulist> adapter;
    private List<tingshulist> secdatas = new ArrayList<>();
    private pailieRvAdapter kmRvAdapter;
    private XRecyclerView krecyclerView;
    private Handler handler = new Handler();
    private View view;
    private ImageLoader kimageLoader;
    private TextView title = null;
    public GetNetworkData kmtingshudata;
    // 标志初始化是否已经在OnCreate中完成
    private boolean kisInitView = false;
    // 标志当前页面是否可见
    private boolean kisVisible = false;
    private int index = 0;

    /**
     * Element 0 is sent as the category in the request at the end of kinitdata. The whole array is
     * also handed to the adapter.
     */
    public String[] kfenleishuju = {"故事","情感","知识","童谣","心理","小说","旅游","评书","文化"};


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_page);
        kinitdata();
        kisInitView = true;
        kisVisible = true;
    }

    public void kinitdata() {
        kmtingshudata=new GetNetworkData(this);
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> mList) {

            // The adapter is replaced on every callback rather than updated, so a second result
            // discards the first list.
            kmRvAdapter = new pailieRvAdapter(mPailieActivity.this, mList,kfenleishuju);
            // krecyclerView is assigned later in kinitdata. This works because the request that
            // triggers the callback is started only after that assignment.
            krecyclerView.setAdapter(kmRvAdapter);

                kmRvAdapter.notifyDataSetChanged();
            }

            @Override
            public void loadmoredata(List<tingshulist> mList) {

            }

            @Override
            public void showlayout() {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        krecyclerView = findViewById(R.id.recyclerview);
        krecyclerView.setLayoutManager(manager);
        // Stops the list from taking focus in touch mode, so it does not grab focus from other
        // views on the page.
        krecyclerView.setFocusableInTouchMode(false);
        // The request is sent last, so the callback and the recycler view are both ready when
        // results arrive.
        kmtingshudata.kgetResult("", kfenleishuju[0], "", "2", "0");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
