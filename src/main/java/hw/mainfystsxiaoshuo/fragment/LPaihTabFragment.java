/*
 * Shows a vertical XRecyclerView whose adapter is built only when the network helper returns data.
 * kinitdata first registers the callback, then configures the list, then requests data for the
 * first entry of kfenleishuju. When entryactivity fires, a new RvAdapter is made from the returned
 * list and the whole array of strings, and it is set on the list.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.recyclenestdemo.RvAdapter;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;

import java.util.ArrayList;
import java.util.List;

public class LPaihTabFragment extends Fragment {

    private View view;
    private TextView title = null;
    private ImageLoader kimageLoader;
    private CommonAdapter<tingshulist> adapter;
    private Handler handler = new Handler();
    private static final int FOOT_VIEW = 1;
    private XRecyclerView krecyclerView;
    public GetNetworkData kmtingshudata;
    private RvAdapter kmRvAdapter;
    private boolean kisInitView=false;
    private boolean kisVisible=false;
    /**
     * Nine strings. All of them go to RvAdapter, but only index 0 is used for the first request.
     */
    public String[] kfenleishuju = {"故事","情感","知识","童谣","心理","小说","旅游","评书","文化"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_page, container, false);
        kinitdata();
        kisInitView=true;
        kisVisible=true;
        return view;
    }
	private int i=0;
	/**
	 * The callback parameter of the same name shadows this field, so the adapter gets the list
	 * passed to entryactivity, not this one.
	 */
	private List<tingshulist> secdatas = new ArrayList<tingshulist>();
    public void kinitdata(){
        kmtingshudata = new GetNetworkData(getActivity());
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> secdatas) {
                kmRvAdapter = new RvAdapter(getActivity(),secdatas,kfenleishuju);
                krecyclerView.setAdapter(kmRvAdapter);
                kmRvAdapter.notifyDataSetChanged();
            }

            @Override
            public void loadmoredata(List<tingshulist> secdatas) {

            }

            @Override
            public void showlayout() {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // entryactivity dereferences krecyclerView, so it must be assigned before the kgetResult
        // call that leads to that callback.
        krecyclerView = view.findViewById(R.id.recyclerview);
        krecyclerView.setLayoutManager(mLayoutManager);
        krecyclerView.setFocusableInTouchMode(false);
        kmtingshudata.kgetResult("",kfenleishuju[0],"","2","0");

    }

}
