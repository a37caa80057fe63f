/*
 * Shows a grid of topic names loaded from local storage through LDocUtil; tapping one opens
 * mLFlHuaActivity with that name, using a fade transition. kgetResult fills bos and the adapter
 * from the same list in the same order, so a grid position indexes bos directly. A Handler also
 * accepts an MSG_IS_OK message whose payload is a JSON string. kinitdata parses that string with
 * readjson.getzwlist, swaps in a new adapter showing each entry's content and category, and hides
 * the progress bar.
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

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.ldb.LDocUtil;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mLFlHuaActivity;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LFLTabFragment extends Fragment {

    private int InsertNum;
    private ArrayList myADList;
    private ProgressBar loading;
    private GridView gridView;
    private GridViewAdapter adapter;
    private String mfile;


    private readjson kmreadjson;
    private TextView mtitle;
    private EditText edit_search;
    private ImageView kmsearch;

    /**
     * 是否一键查询
     */
    private boolean ksearch_flag = false;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);

        myADList = mApplicationController.getInstance().getMyList();
        InsertNum = mApplicationController.getInstance().getInsertADNum();

        loading = view.findViewById(R.id.loading);
        gridView = view.findViewById(R.id.galv_grroup);
        mtitle = view.findViewById(R.id.mtitle);
        // Runs before the click listener is set and fills bos synchronously, so bos is ready
        // before any tap can arrive.
        kgetResult();


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), mLFlHuaActivity.class);
                // The tapped position indexes bos, matching the row order kgetResult built.
                intent.putExtra("fenleitext", bos.get(i));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });


        return view;
    }

    List<String> bos = new ArrayList<>();
    List<Zuowen> kmzuowen = new ArrayList<Zuowen>();


    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment; only MSG_IS_OK
     * is acted on, while MSG_IS_FAIL and MSG_IS_GEN messages pass through with no effect.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object m_obj = msg.obj;
            switch (msg.what) {
                case MSG_IS_OK:
                    // The payload is turned into a string with toString, so msg.obj must be
                    // non-null and its text must be the JSON that kinitdata parses.
                    kinitdata(m_obj.toString());
                    break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each call clears and refills bos, so repeated calls do not duplicate topics; each row map
     * carries only the fenlei key.
     */
    private void kgetResult() {
        ArrayList<HashMap> datalist = new ArrayList<HashMap>();
        LDocUtil l = new LDocUtil(getActivity());

        bos.clear();
        bos.addAll(l.getzuowenhuatibendidata());


        for (int i = 0; i < bos.size(); i++) {
            HashMap map = new HashMap();
            map.put("fenlei", bos.get(i));
            datalist.add(map);
        }

        adapter = new GridViewAdapter(getActivity(), datalist);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);
    }

    private void kinitdata(String result) {
        // Empties the old list before the field is replaced by the freshly parsed one.
        kmzuowen.clear();
        ArrayList<HashMap> datalist = new ArrayList<HashMap>();
        kmzuowen = readjson.getzwlist(result);
        for (int i = 0; i < kmzuowen.size(); i++) {
            HashMap map = new HashMap();
            // Entry content goes under the images key and the entry's category under fenlei.
            map.put("images", kmzuowen.get(i).getContent());
            map.put("fenlei", kmzuowen.get(i).getFenlei());
            datalist.add(map);
        }

        // A new adapter replaces the one from kgetResult instead of updating it; the progress bar
        // is hidden only on this path.
        adapter = new GridViewAdapter(getActivity(), datalist);
        gridView.setAdapter(adapter);
        loading.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);

    }


    /**
     * Both redirect methods have empty bodies in this fragment.
     */
    protected void sendRedirect(Context context, String title, String book_name,
                                ArrayList<MusicItem> ms) {

    }

    protected void sendRedirect_dh(Context context, String title,
                                   String book_name, ArrayList<MusicItem> ms) {

    }


}
