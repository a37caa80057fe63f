/*
 * Shows a grid of topic names read from local storage and opens a detail screen for the tapped
 * topic. onCreateView inflates the layout, finds its views and calls kgetResult, which copies the
 * topic strings into bos and wraps each one in a map under "fenlei" for GridViewAdapter. The click
 * listener then reads bos by position and passes that topic on as the "fenleitext" extra. A
 * Handler path can instead rebuild the grid from a JSON string through kinitdata.
 */
package hw.mainfystsxiaoshuo.fragment.qsnfragment;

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
import hw.mainfystsxiaoshuo.fragment.GridViewAdapter;
import hw.mainfystsxiaoshuo.ldb.LDocUtil;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mLFlHuaActivity;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QsnLFLTabFragment extends Fragment {
    private GridViewAdapter adapter;
    private GridView gridView;
    private ProgressBar loading;
    private boolean ksearch_flag = false;
    private readjson kmreadjson;
    private String mfile;
    private TextView mtitle;
    private EditText edit_search;
    private ImageView kmsearch;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;
    private ArrayList myADList;
    private int InsertNum;
    /**
     * Topic strings in grid order; the click listener indexes this list by grid position, so it
     * has to stay aligned with the items given to the adapter.
     */
    List<String> bos = new ArrayList<String>();
    List<Zuowen> kmzuowen = new ArrayList<Zuowen>();
    /**
     * Only MSG_IS_OK is acted on, by turning msg.obj into a string and handing it to kinitdata;
     * every other code falls through to the default branch and is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            switch (msg.what) {
                case MSG_IS_OK:
                    kinitdata(obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        myADList = mApplicationController.getInstance().getMyList();
        InsertNum = mApplicationController.getInstance().getInsertADNum();
        loading = view.findViewById(R.id.loading);
        gridView = view.findViewById(R.id.galv_grroup);
        mtitle = view.findViewById(R.id.mtitle);
        // kgetResult sets the adapter on gridView, so it must run after the findViewById calls
        // above have filled that field.
        kgetResult();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), mLFlHuaActivity.class);
                // The tapped position is looked up in bos, which kgetResult filled in the same
                // order as the adapter items.
                intent.putExtra("fenleitext", bos.get(position));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Clears bos before refilling it, so a repeated call does not duplicate topics; an empty
     * result still shows the grid, just with no cells. Each topic becomes one single-key map, so
     * topics ["A", "B"] become [{fenlei=A}, {fenlei=B}].
     */
    private void kgetResult() {
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        LDocUtil Ldb = new LDocUtil(getActivity());
        bos.clear();
        bos.addAll(Ldb.getzuowenhuatibendidata());
        for (int i = 0; i < bos.size(); i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("fenlei", bos.get(i));
            items.add(item);
        }
        adapter = new GridViewAdapter(getActivity(), (ArrayList) items);
        gridView.setAdapter(adapter);
        gridView.setVisibility(View.VISIBLE);

    }

    /**
     * The clear only empties the old list, because getzwlist returns a fresh list that replaces
     * kmzuowen. Each parsed item maps its content to "images" and its category to "fenlei". A new
     * adapter then replaces the old one, the spinner is hidden and the grid is shown. bos is not
     * touched here, so taps still read the topics loaded by kgetResult.
     */
    private void kinitdata(String result) {
        kmzuowen.clear();
        ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        kmzuowen = readjson.getzwlist(result);
        for (int i = 0; i < kmzuowen.size(); i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("images", kmzuowen.get(i).getContent());
            item.put("fenlei", kmzuowen.get(i).getFenlei());
            items.add(item);
        }
        adapter = new GridViewAdapter(getActivity(), (ArrayList) items);
        gridView.setAdapter(adapter);
        loading.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

    protected void sendRedirect(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {
    }

    protected void sendRedirect_dh(Context context, String forward, String listUrl, ArrayList<MusicItem> musicList) {
    }


}
