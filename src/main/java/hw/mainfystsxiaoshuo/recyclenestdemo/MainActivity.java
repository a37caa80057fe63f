/*
 * Shows a vertical list of category sections. onCreate binds the view and registers a callback on
 * GetNetworkData, then kinitdata sets the layout manager and requests the first category. When
 * entryactivity delivers the result, a new RvAdapter is built from that list and the full category
 * array and set on kc_RecyclerView. The other two callbacks do nothing.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.center_reclycleview)
    RecyclerView kc_RecyclerView;
    private RvAdapter kmRvAdapter;
    public GetNetworkData kmtingshudata;
    private Bean mBean;

    /**
     * 听书分类名称
     */
    public String[] kfenleishuju = {"故事", "情感", "知识", "童谣", "心理", "小说", "旅游", "评书", "文化"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        kmtingshudata = new GetNetworkData(this);
        // The callback is registered before kinitdata starts the request, so the response has a
        // handler.
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> list) {
                kmRvAdapter = new RvAdapter(MainActivity.this, list, kfenleishuju);
                kc_RecyclerView.setAdapter(kmRvAdapter);
                kmRvAdapter.notifyDataSetChanged();
            }

            @Override
            public void showlayout() {

            }

            @Override
            public void loadmoredata(List<tingshulist> list) {

            }
        });
        kinitdata();


    }

    private void kinitdata() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        kc_RecyclerView.setLayoutManager(manager);
        kc_RecyclerView.setFocusableInTouchMode(false);
        // Only the first category is fetched here; it gives RvAdapter a non-null list, and each
        // section row then requests its own category when bound.
        kmtingshudata.kgetResult("", kfenleishuju[0], "", "2", "0");

    }
}
