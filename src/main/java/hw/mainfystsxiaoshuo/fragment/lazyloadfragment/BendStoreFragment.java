/*
 * Shows a list built from two queries on mDetailTingShu: the rows from
 * findallSelectedlingshengshouchang come first, then history rows from findhistorySelected in
 * pages of 10, then one footer row whose text reports when paging is done. Loading is lazy. The
 * view must be created and the fragment must be visible before lazyLoad starts a pull-refresh, and
 * after 500 ms that refresh rebuilds the list in initData. onLoadMore appends later pages. The
 * adapter, the delete dialog and the play service all read the one list secdatas, so every change
 * is made in place and followed by notifyDataSetChanged.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import hw.mainfystsxiaoshuo.MyDecoration;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mDetailTingShu;
import hw.mainfystsxiaoshuo.mBaseActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BendStoreFragment extends Fragment implements XRecyclerView.LoadingListener {

    private XRecyclerView krecyclerView;
    /**
     * Used for the leading rows, both on load and on delete; kdetailNewsDao serves the history
     * pages and is replaced on each refresh.
     */
    mDetailTingShu detailshouchangsDao;
    mDetailTingShu kdetailNewsDao;
    private CommonAdapter<tingshulist> adapter;
    private View localView;
    /**
     * View type the adapter returns for the extra row placed after the last data row.
     */
    private static final int FOOT_VIEW = 1;

    /**
     * Backing list handed to the adapter, so it must be changed in place (clear/addAll/remove)
     * rather than replaced.
     */
    private List<tingshulist> secdatas = new ArrayList<tingshulist>();
    public mBaseActivity mActivity;
    private Handler handler = new Handler();
    /**
     * Footer text view; it stays null until the footer holder is first created, which is why every
     * write to it checks for null.
     */
    private TextView title = null;
    /**
     * Both flags must be true for isCanLoadData to load, and both are cleared after loading, so
     * one view creation gives at most one lazy load.
     */
    private boolean kisInitView = false;
    private boolean kisVisible = false;
    TextView mshanchu;

    /**
     * Holds the latest page only; it is reassigned to each query result after being cleared.
     */
    List<tingshulist> mtingshu = new ArrayList<tingshulist>();
    List<tingshulist> list = new ArrayList<tingshulist>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an mBaseActivity, or this cast throws ClassCastException when the
        // fragment attaches.
        mActivity = (mBaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        localView = inflater.inflate(R.layout.fragment_page, container, false);
        // init must run before kisInitView is set, because a load triggered right after needs
        // krecyclerView to exist.
        init();
        kisInitView = true;
        // Covers the case where setUserVisibleHint(true) arrived before the view existed; that
        // call could not load then, so the load happens here.
        isCanLoadData();
        ViewGroup parent = (ViewGroup) localView.getParent();
        // When the inflated view already has a parent, the loading indicator is hidden and the
        // parent's children are removed before the view is returned.
        if (parent != null) {
            mActivity.showloading(false);

            parent.removeAllViewsInLayout();

        }

        return localView;
    }

    public void init() {
        //初始化控件
        krecyclerView = localView.findViewById(R.id.recyclerview);
        krecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        krecyclerView.addItemDecoration(new MyDecoration());
        krecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Hides the host's loading indicator as soon as the list is set up.
        mActivity.showloading(false);
        detailshouchangsDao = new mDetailTingShu(getActivity());
        kdetailNewsDao = new mDetailTingShu(getActivity());
        secdatas.clear();
        // Fills the list with the leading rows at once, so they show before the first refresh adds
        // history.
        secdatas.addAll(detailshouchangsDao.findallSelectedlingshengshouchang());

        adapter=new CommonAdapter<tingshulist>(getActivity(), R.layout.historyitem,secdatas ) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                if(position<secdatas.size()){

                        holder.setText(R.id.content, secdatas.get(position).getContent());


                    // The delete button asks for confirmation first, and only the positive button
                    // changes the store and the list.
                    holder.itemView.findViewById(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                            builder.setMessage("确定要删除吗？");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                    // The row is removed from the store by its content text, and
                                    // from the list by the position captured when the row was
                                    // bound.
                                    detailshouchangsDao.delfromshouchang(secdatas.get(position).getContent());
                                    secdatas.remove(position);
                                    // A full rebind is used so that every row captures its new
                                    // position after the removal shifts them.
                                    notifyDataSetChanged();
                                }
                            });
                            builder.setNegativeButton("取消",null);
                            builder.create().show();

                        }
                    });

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Playback setup runs off the UI thread; the whole list is handed to
                            // MusicUtils, and position indexes into it for play and
                            // kmPlayingPosition.
                            new Thread(){
                                @Override
                                public void run() {
                                    MusicUtils.SetMusicList(secdatas);
                                    if (mActivity.kmPlayService != null) {
                                        mActivity.kmPlayService.play(position);
                                        mActivity.kmPlayService.kmPlayingPosition = position;
                                    }
                                }
                            }.start();

                        }
                    });

                }

            }
            @Override
            public int getItemViewType(int position) {
                // This is true only when position equals secdatas.size(). With 3 rows, for
                // example, position 3 is the footer.
                if (position + 1 == secdatas.size() + 1) {
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW) {
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    // The footer holder also stores its loadtext view in title (see MyViewHolder).
                    return new MyViewHolder(getActivity(), view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                // One more than the data rows, for the footer; 5 rows give 6 items.
                return secdatas.size() + 1;
            }

            @Override
            protected void convert(ViewHolder holder, tingshulist o, int position) {

            }



        };
        krecyclerView.setAdapter(adapter);

        krecyclerView.setPullRefreshEnabled(true);
        // A pull-refresh or load-more gesture calls back into onRefresh or onLoadMore on this
        // fragment.
        krecyclerView.setLoadingListener(this);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only loads when the view is already built; becoming hidden just clears
        // the flag.
        if (isVisibleToUser) {
            kisVisible = true;
            isCanLoadData();
        } else {
            kisVisible = false;
        }
    }

    private void isCanLoadData() {
        if (!kisInitView || !kisVisible) {
            return;
        }
        lazyLoad();
        kisInitView = false;
        kisVisible = false;
    }

    public void lazyLoad() {
        // Starts the list's refresh; the loading listener set in init is this fragment.
        krecyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // The reload runs 500 ms later on the handler's thread. During the wait the host's layout
        // stays hidden via kshowsecflayout(false).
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
        // The next page of history starts after the history rows shown (the favourites lead the
        // list) and asks for 10 rows.
        int kbegincount = secdatas.size() - detailshouchangsDao.findallSelectedlingshengshouchang().size();
        mtingshu.clear();
        mtingshu = kdetailNewsDao.findhistorySelected(kbegincount,10);
        // An empty page means the history is exhausted, so the footer shows the done text.
        if(mtingshu.size()==0){
            if(title!=null){
                title.setText("加载完成");
            }
        }
        secdatas.addAll(mtingshu);
        adapter.notifyDataSetChanged();
        krecyclerView.loadMoreComplete();
    }



    private void initData() {
        mtingshu.clear();
        kdetailNewsDao = new mDetailTingShu(getActivity());
        // Each refresh uses a new DAO and asks for the first 10 history rows.
        mtingshu = kdetailNewsDao.findhistorySelected(0,10);
        secdatas.clear();
        // The list is rebuilt from scratch in the same order as in init: leading rows, then
        // history.
        secdatas.addAll(detailshouchangsDao.findallSelectedlingshengshouchang());
        secdatas.addAll(mtingshu);
        // A short first page means nothing is left to page; 7 rows, for example, mark the footer
        // done at once.
        if(mtingshu.size()<10){
            if(title!=null){
                title.setText("加载完成");
            }
        }

        adapter.notifyDataSetChanged();
        // Ends the refresh animation and shows the host's layout again, which was hidden when
        // onRefresh started.
        krecyclerView.refreshComplete();
        mActivity.kshowsecflayout(true);

    }



    /**
     * Footer holder whose creation points title at the footer's loadtext view; later text changes
     * go through that field.
     */
    public class MyViewHolder extends ViewHolder {

        public MyViewHolder(Context context, View parent) {
            super(context, parent);
            title = parent.findViewById(R.id.loadtext);
        }
    }



}
