/*
 * Shows a grid of topic entries and opens Mgridviewactivity for the tapped one. onCreateView sets
 * up the search bar and calls kgetResult. kgetResult either rebuilds the grid from entries already
 * in kmzuowen or asks ZuowenLab.get for data. Its callback posts the result to handler, whose
 * kinitdata parses it with readjson.getzwlist, fills the adapter, and swaps the spinner for the
 * grid. kmzuowen is shared state: the click listener indexes it by grid position, so it must stay
 * in the same order as the adapter data.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.MSearchListener;
import hw.mainfystsxiaoshuo.Mgridviewactivity;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.mdoel.ZuowenLab;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QimengTabFragment extends Fragment {
    private QimeGridViewAdapter adapter; // GridView的Adapter
    private int InsertNum;//插入广告的个数
    private ImageView kmsearch;
    private MSearchListener kmSearchListener;
    private EditText edit_search;
    private GridView gridView;
    private ProgressBar loading;
    private boolean ksearch_flag=false;
    private readjson kmreadjson;
    private ArrayList myADList;
    private TextView mtitle;
    private String mfile;
    List<Zuowen> kmzuowen=new ArrayList<>();
    /**
     * A Handler built without a Looper uses the looper of the thread constructing the fragment, so
     * kinitdata's view updates run on that thread. Only MSG_IS_OK messages are acted on; all other
     * codes are dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            if (msg.what == MSG_IS_OK) {
                kinitdata(obj.toString());
            }
        }
    };
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        myADList = mApplicationController.getInstance().getMyList();
        InsertNum = mApplicationController.getInstance().getInsertADNum();
        loading= view.findViewById(R.id.loading);
        gridView = view.findViewById(R.id.galv_grroup);

        mtitle = view.findViewById(R.id.mtitle);

        kmsearch = view.findViewById(R.id.search_bar);
        edit_search = view.findViewById(R.id.edit_search);
        /** 搜索框的布局初始化 */
        kmSearchListener = new MSearchListener(getActivity(),kmsearch,edit_search,mtitle,"话题");
        kmsearch.setOnClickListener(kmSearchListener);
        edit_search.setOnEditorActionListener(kmSearchListener);

        // Loading starts before the click listener is set. This is harmless, because the listener
        // reads kmzuowen only at tap time.
        kgetResult();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent(getActivity(),Mgridviewactivity.class);
                    // Indexing kmzuowen by grid position works because kinitdata and kgetResult
                    // build one grid cell per entry, in list order.
                    intent.putExtra("fenleitext",kmzuowen.get(position).getFenlei());
                    startActivity(intent);
            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so kmSearchListener is already set; the search field is hidden
        // each time the tab starts.
        kmSearchListener.hideeditsearch();
    }

    private void kinitdata(String result){
        kmzuowen.clear();
        ArrayList<HashMap> arraylist = new ArrayList<>();
        // kmzuowen now refers to the freshly parsed list, so later taps resolve against the new
        // data.
        kmzuowen = readjson.getzwlist(result);
        for (int i=0;i<kmzuowen.size();i++) {
            HashMap item = new HashMap();
            // QimeGridViewAdapter casts this value to Integer and uses it as a background resource
            // id, so getContent must supply one.
            item.put("images",kmzuowen.get(i).getContent());
            // The adapter reads the caption from "titles".
            item.put("titles",kmzuowen.get(i).getFenlei());
            arraylist.add(item);

        }
        adapter = new QimeGridViewAdapter(getActivity(), arraylist);
        gridView.setAdapter(adapter);
        loading.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }
    /** 刷新数据 */
    private void kgetResult() {
        // Writes "4" to the cur_search key that MyFragment also writes ("0"), so whichever screen
        // ran last decides the stored value.
        Keys.putStrsharevalue("cur_search","4");
        // Reuses parsed entries when kmzuowen is non-empty, skipping the fetch. An empty list,
        // whether on first load or after an empty parse, triggers a new request.
        if(kmzuowen.size()>0){
            ArrayList<HashMap> arraylist = new ArrayList<>();
            for (int i=0;i<kmzuowen.size();i++) {
                HashMap item = new HashMap();
                item.put("images",kmzuowen.get(i).getContent());
                item.put("titles",kmzuowen.get(i).getFenlei());

                arraylist.add(item);

            }
            adapter = new QimeGridViewAdapter(getActivity(), arraylist);
            gridView.setAdapter(adapter);
            loading.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }else{
            // The result is handed to handler as an MSG_IS_OK message instead of building the grid
            // inside the callback, so the view work runs on the handler's thread.
            ZuowenLab.get(getActivity(), new ZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    Message msg = Message.obtain();
                    msg.what = MSG_IS_OK;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            },"","","",0,false );
        }

    }

    protected void sendRedirect(Context v, String title, String title2, ArrayList<MusicItem> mSongsList) {
        mUIHelper.startsublistActivity(v,title, title2,mSongsList);
    }

    protected void sendRedirect_dh(Context v, String title, String title2, ArrayList<MusicItem> mSongsList) {
        mUIHelper.startsubdhlistActivity(v,title, title2,mSongsList);
    }

}
