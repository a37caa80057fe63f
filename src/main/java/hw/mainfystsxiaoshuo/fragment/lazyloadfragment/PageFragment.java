/*
 * Shows one topic's entries in a pull-to-refresh list that pages in more rows as the user scrolls.
 * init builds the list and wires a network helper whose callbacks replace the rows on refresh,
 * append them on load-more and hide the host's loading views. lazyLoad then triggers the first
 * refresh. A refresh waits 500 ms and requests offset 0 for the topic at this fragment's index in
 * the host's fragment list, while load-more passes the current row count as its offset. The row
 * list, adapter and footer text are shared by the callbacks and the row binder.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import hw.mainfystsxiaoshuo.MyDecoration;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mSecFlActivity;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PageFragment extends LazyloadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView krecyclerView;
    private CommonAdapter<tingshulist> adapter;
    /**
     * Backing list handed to the adapter; the callbacks change it in place and then notify, so it
     * must stay the same instance.
     */
    private List<tingshulist> secdatas=new ArrayList<tingshulist>();
    private   GetNetworkData kmtingshudata;
    private ImageLoader kimageLoader;
    private final static int FOOT_VIEW=1;
    private Handler handler = new Handler();
    /**
     * Footer status text, set only when MyViewHolder builds a footer; until then the callbacks'
     * null checks skip it.
     */
    private TextView title = null;

    @Override
    public void init() {
        krecyclerView= rootView.findViewById(R.id.recyclerview);

        krecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        krecyclerView.addItemDecoration(new MyDecoration());
        krecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(kimageLoader == null){
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
        kmtingshudata=new GetNetworkData(getActivity());
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> nsecmoudle) {
                // A refresh result replaces every row, ends the pull-to-refresh animation and
                // tells the host to show the list and drop its loading view.
                secdatas.clear();
                secdatas.addAll(nsecmoudle);
                adapter.notifyDataSetChanged();
                krecyclerView.refreshComplete();
                mActivity.kshowsecflayout(true);
                mActivity.showloading(false);
                // A first page of fewer than 10 rows means there is nothing more to fetch. For
                // example, 7 rows leave the footer reading 加载完成 (loading complete).
                if(nsecmoudle.size()<10){
                    if(title!=null) {
                        title.setText("加载完成");                    }
                }
            }

            @Override
            public void loadmoredata(List<tingshulist> nsecmoudle) {
                secdatas.addAll(nsecmoudle);
                // An empty load-more page marks the end; rows are appended before notifying so the
                // new positions exist when the list redraws.
                if(nsecmoudle.size()==0){
                    if(title!=null) {
                        title.setText("加载完成");
                    }
                }
                adapter.notifyDataSetChanged();
                krecyclerView.loadMoreComplete();
            }

            @Override
            public void showlayout() {
                // Unlike the other two callbacks, this one changes no data and null-checks every
                // reference before redrawing and clearing the loading state.
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                if(krecyclerView!=null) {
                    krecyclerView.refreshComplete();
                }
                if(mActivity!=null){
                    mActivity.kshowsecflayout(true);
                    mActivity.showloading(false);
                }
            }
        });
        krecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Rows are bound in onBindViewHolder straight from secdatas by position; convert is left
        // empty.
        adapter=new CommonAdapter<tingshulist>(getActivity(), R.layout.item, secdatas) {

            @Override
            protected void convert(ViewHolder holder, tingshulist s, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // The guard keeps any position past the data, such as a footer slot, from indexing
                // secdatas.
                if(position<secdatas.size()) {

                    holder.setText(R.id.itemtitle,secdatas.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu,secdatas.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu,secdatas.get(position).getRenshu());
                    holder.setText(R.id.itemriqi,secdatas.get(position).getShijian());
                    NetworkImageView networkImageView = holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    networkImageView.setImageUrl(secdatas.get(position).getTupian(),kimageLoader);

                    // The listener captures the bound position and opens the detail screen with
                    // that row's title and image URL.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(),mthreelistActivity.class);
                            intent.putExtra("data",secdatas.get(position).getThreefenlei());
                            intent.putExtra("tupian",secdatas.get(position).getTupian());

                            startActivity(intent);
                        }
                    });
                }
            }



            @Override
            public int getItemViewType(int position) {
                // A position equal to the data size is the footer slot, which gets its own view
                // type.
                if(position==secdatas.size()){
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if(viewType==FOOT_VIEW){
                    // Footer rows get MyViewHolder, whose constructor stores the footer's text
                    // view in title.
                    View view= View.inflate(getActivity(), R.layout.wrecyclerview_footer,null);
                    return new MyViewHolder(getActivity(),view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                return secdatas.size();
            }


        };
        krecyclerView.setAdapter(adapter);
        krecyclerView.setPullRefreshEnabled(true);

        krecyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh on the list, so init must already have built krecyclerView.
        krecyclerView.refresh();
    }

    public class MyViewHolder extends ViewHolder {

        public MyViewHolder(Context context, View itemView) {
            super(context, itemView);
            title= itemView.findViewById(R.id.loadtext);
        }
    }
    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void onRefresh() {
        // The request is posted on the main thread 500 ms after the pull, and the host's list
        // layout is hidden first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.kshowsecflayout(false);
                initData();
            }
        },500L);

    }

    @Override
    public void onLoadMore() {
        // The topic comes from the page the host pager is showing now, and the offset is the
        // number of rows already held; for example, 20 loaded rows ask for rows from 20.
        kmtingshudata.getmoreResult("",((mSecFlActivity)mActivity).topics[((mSecFlActivity)mActivity).viewPager.getCurrentItem()],"","2" ,Integer.toString(secdatas.size()));

    }

    /**
     * mActivity must be an mSecFlActivity or the cast throws; if this fragment is absent from
     * kfragments, indexOf gives -1 and the topics lookup throws.
     */
    private void initData(){
        // The first page of this fragment's own topic is requested with offset "0".
        kmtingshudata.kgetResult("",((mSecFlActivity)mActivity).topics[((mSecFlActivity)mActivity).kfragments.indexOf(this)],"","2" ,"0");

    }
}
