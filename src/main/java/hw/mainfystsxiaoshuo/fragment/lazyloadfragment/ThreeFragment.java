/*
 * Shows a lazily loaded list of tingshulist items in an XRecyclerView and plays whichever row is
 * tapped. lazyLoad starts a pull refresh. onRefresh waits 500 ms and asks GetNetworkData for the
 * first page, and the entryactivity callback replaces datas with the result. onLoadMore asks for
 * the next page using the current list size as the offset, and loadmoredata appends it. A tap
 * hands the whole list to MusicUtils, starts the host's play service at that index, and writes the
 * item and the list to the local tables through mDetailTingShu.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import hw.mainfystsxiaoshuo.MyDecoration;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mDetailTingShu;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends LazyloadFragment implements XRecyclerView.LoadingListener {
 private   XRecyclerView krecyclerView;
    private List<tingshulist> datas = new ArrayList<>();
    private mthreelistActivity mActivity;
    private CommonAdapter<tingshulist> adapter;
    private ImageLoader kimageLoader;
    private Handler handler = new Handler();
    private GetNetworkData kmtingshudata;
    /**
     * View type reported for the position one past the last data row; onCreateViewHolder inflates
     * the footer layout for it as a MyViewHolder.
     */
    private static final int FOOT_VIEW = 1;
    /**
     * Stays null until a MyViewHolder is constructed, because only that constructor assigns it.
     */
    private TextView title=null;
    private mDetailTingShu kmDetailTingShu;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be an mthreelistActivity or this cast throws ClassCastException;
        // later code reads its play service, tupian and threefenlei.
        mActivity = (mthreelistActivity) getActivity();
        kmDetailTingShu=new mDetailTingShu(getActivity());
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }


    @Override
    public void init() {
        krecyclerView=rootView.findViewById(R.id.recyclerview);
        krecyclerView.addItemDecoration(new SpaceItemDecoration(0,30));//设置同一行内的item间距
        krecyclerView.addItemDecoration(new MyDecoration());//设置item之间的间隔样式
        krecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The loader is fetched only once, so a repeated init keeps the existing instance.
        if (kimageLoader == null) {
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
        kmtingshudata=new GetNetworkData(getActivity());
        // Each of the three callbacks notifies the adapter and ends the matching XRecyclerView
        // state: refreshComplete after a first page, loadMoreComplete after a later page.
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> kmenurltextList) {
                // Results replace datas. The adapter is created later in init(), so this
                // callback must not fire before init() has finished.
                datas.clear();
                datas.addAll(kmenurltextList);
                adapter.notifyDataSetChanged();
                krecyclerView.refreshComplete();
                mActivity.kshowsecflayout(true);
                mActivity.showloading(false);
            }

            @Override
            public void loadmoredata(List<tingshulist> kmnovellist) {
                datas.addAll(kmnovellist);
                // An empty page is treated as the end of the list. title exists only once a
                // MyViewHolder has been built, so the text is skipped until then.
                if (kmnovellist.size() == 0) {
                    if (title != null)
                        title.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                krecyclerView.loadMoreComplete();

            }

            // Unlike entryactivity, this path leaves datas unchanged and checks each field for
            // null, so it can run before init has assigned them.
            @Override
            public void showlayout() {
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
                if (krecyclerView != null)
                    krecyclerView.refreshComplete();
                if (mActivity != null) {
                    mActivity.kshowsecflayout(true);
                    mActivity.showloading(false);
                }
            }
        });
        // Decorations draw in the order added, so this divider is drawn after the spacing and
        // MyDecoration layers.
        krecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        adapter=new CommonAdapter<tingshulist>(getActivity(), R.layout.threeitem, datas) {


            @Override
            protected void convert(ViewHolder holder, tingshulist item, int position) {

            }

            // Binding is done here instead of in convert. The size check keeps the footer position
            // from indexing past the end of datas.
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                if (position < datas.size()) {
                    holder.setText(R.id.itemtitle,datas.get(position).getContent());
                    holder.setText(R.id.itemriqi,datas.get(position).getThreeshijian());
                    // The listener captures the position at bind time and reads datas when the tap
                    // happens, so it acts on whatever item is at that index then.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The service plays by index into this list, so the list must be
                            // handed over before play(position) is called.
                            MusicUtils.SetMusicList(datas);

                            if (mActivity.kmPlayService != null) {
                                mActivity.kmPlayService.play(position);
                            }
                            if (!kmDetailTingShu.findlishizujiCollection(datas.get(position).getContent())){
                                kmDetailTingShu.insertDetaillishizuji(datas.get(position));
                            }
                            // These fields are set after the lishizuji insert but before the
                            // history and news inserts, so only the later two writes carry them.
                            datas.get(position).setPosition(Integer.toString(position));
                            datas.get(position).setTupian(mActivity.tupian);
                            datas.get(position).setThreefenlei(mActivity.threefenlei);
                            // delall runs before the history check and before the loop that writes
                            // every item of datas through insertDetailNews.
                            kmDetailTingShu.delall();
                            if (!kmDetailTingShu.findhistoryCollection(datas.get(position).getThreefenlei(),datas.get(position).getContent())){
                                kmDetailTingShu.insertDetailHistory(datas.get(position));
                            }
                            // Every item in datas is written in list order, so the stored list
                            // matches the list that was just handed to the player.
                            for (int y=0;y<datas.size();y++){
                                kmDetailTingShu.insertDetailNews(datas.get(y));
                            }
                            if (mActivity.kmPlayService != null) {
                                // Recording the index lets the service know which entry of the
                                // handed-over list is current.
                                mActivity.kmPlayService.kmPlayingPosition = position;
                            }
                        }
                    });
                }
            }
            @Override
            public int getItemViewType(int position)
            {
                // Example: with 20 items, position 20 gets FOOT_VIEW and positions 0–19 get the
                // default type.
                if (position == datas.size()) {
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW) {
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new MyViewHolder (getActivity(), view);
                }

                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {

                // The count covers the data rows only.
                return datas.size();
            }
        };
        krecyclerView.setAdapter(adapter);
        krecyclerView.setPullRefreshEnabled(true);
        krecyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // refresh() leads to onRefresh through the LoadingListener registered at the end of init.
        krecyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // The handler is bound to the main thread, so the runnable can touch the activity's views.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.kshowsecflayout(false);
                initData();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of items already held. Example: after a first page of 20, the
        // request asks from "20" onward.
        kmtingshudata.getmoreResult("", "", mActivity.threefenlei, "3", Integer.toString(datas.size()));
    }

    private void initData() {
        // Offset "0" requests from the start, and its result replaces datas in entryactivity.
        kmtingshudata.kgetResult("", "", mActivity.threefenlei, "3", "0");
    }


    /**
     * Building a footer holder has a side effect: it stores the footer's text view in the
     * fragment's title field, which loadmoredata updates.
     */
    public class MyViewHolder extends ViewHolder {
        public MyViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = itemView.findViewById(R.id.loadtext);

        }
    }

}
