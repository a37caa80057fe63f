/*
 * Lists history rows from mDetailTingShu.findlishizujiSelected in pages of 10 inside an
 * XRecyclerView. The rows are loaded lazily through the LazyloadFragment hooks: lazyLoad starts a
 * refresh, initData reloads the first page after 500 ms, and onLoadMore appends further pages.
 * shujubegin tracks the offset of the last page requested. Tapping a row gives the whole list to
 * the host's play service, starts that row, and copies the host's tupian and threefenlei onto the
 * row.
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
import hw.mainfystsxiaoshuo.mguankanlishilistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HistoryFragment extends LazyloadFragment implements XRecyclerView.LoadingListener{
    private XRecyclerView krecyclerView;

    /**
     * Created in onAttach, so it exists before init or any load; each refresh replaces it.
     */
    private mDetailTingShu kmDetailTingShu;

    private CommonAdapter<tingshulist> adapter;

      private static final int FOOT_VIEW = 1;

    private ImageLoader kimageLoader;

    /**
     * Backing list shared with the adapter and MusicUtils; it is changed in place only.
     */
    private List<tingshulist> datas = new ArrayList<tingshulist>();

    private Handler handler= new Handler();
    /**
     * Host activity, cast in onAttach; the host must be an mguankanlishilistActivity.
     */
    private mguankanlishilistActivity mActivity;

    private TextView title=null;

    private GetNetworkData kmtingshudata;
    /**
     * Offset of the last page requested; it is 0 after a refresh and grows by 10 for each
     * load-more.
     */
    int shujubegin=0;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (mguankanlishilistActivity) getActivity();
        kmDetailTingShu = new mDetailTingShu(getActivity());
    }


    @Override
    public void init() {
        //初始化控件
        krecyclerView = rootView.findViewById(R.id.recyclerview);
        krecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        krecyclerView.addItemDecoration(new MyDecoration());
        krecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Fetched once from the application controller and kept across later init calls.
        if(kimageLoader==null)
            kimageLoader= mApplicationController.getInstance().getImageLoader();




        // The list ends up with three decorations: spacing, MyDecoration and a vertical divider.
        krecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));

        adapter=new CommonAdapter<tingshulist>(getActivity(), R.layout.threeitem,datas ) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Rows at or past datas.size() have no item and are left unbound.
                if(position<datas.size()){
                    // The count and date shown are random on every bind and come from no stored
                    // data. The count runs from 1 to 100, followed by "万". The year runs from 2010
                    // to 2020 because nextInt(11) gives 0 to 10, the month from 1 to 12 and the
                    // day from 1 to 30.
                    Random random = new Random();
                    holder.setText(R.id.itemrenshu, 1+random.nextInt(100)+"万");
                    holder.setText(R.id.itemtitle, datas.get(position).getContent());
                    holder.setText(R.id.itemriqi, ( 2010+random.nextInt(11)) + "-" + ( 1+ random.nextInt(12)) + "-" + (1+random.nextInt(30)));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the store list, this runs on the UI thread. The list is
                            // handed over before play(position) so the index refers to it.
                            MusicUtils.SetMusicList(datas);
                            if (mActivity.kmPlayService != null) {
                                mActivity.kmPlayService.play(position);
                            }
                            // After playback starts, the tapped row is tagged with its index as
                            // text and with the host's current tupian and threefenlei.
                            datas.get(position).setPosition(Integer.toString(position));
                            datas.get(position).setTupian(mActivity.tupian);
                            datas.get(position).setThreefenlei(mActivity.threefenlei);
                            if (mActivity.kmPlayService != null) {
                                mActivity.kmPlayService.kmPlayingPosition = position;
                            }
                        }
                    });

                }

            }


            @Override
            public int getItemViewType(int position) {
                // Gives the footer view type to the position just past the last data row.
                if (position == datas.size()) {
                    return FOOT_VIEW;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW) {
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new MyViewHolder(getActivity(), view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                // Counts only the data rows.
                return datas.size();
            }

            @Override
            protected void convert(ViewHolder holder, tingshulist o, int position) {

            }




        };



        krecyclerView.setAdapter(adapter);

        krecyclerView.setPullRefreshEnabled(true);
        krecyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        krecyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // The reload waits 500 ms, and the host's layout stays hidden until initData shows it
        // again.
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
        // The offset moves forward before the query. The first load uses 0, so the first load-more
        // asks for rows 10 to 19.
        shujubegin+=10;
        datas.addAll(kmDetailTingShu.findlishizujiSelected(shujubegin,10));
        adapter.notifyDataSetChanged();
        krecyclerView.loadMoreComplete();
    }



    private void initData() {
        datas.clear();
        // a refresh starts again from the first page
        shujubegin=0;
        // A new DAO is made on each refresh before the first page is read.
        kmDetailTingShu = new mDetailTingShu(getActivity());
        datas.addAll(kmDetailTingShu.findlishizujiSelected(shujubegin,10));
        adapter.notifyDataSetChanged();
        krecyclerView.refreshComplete();
        mActivity.kshowsecflayout(true);
        // Ends the refresh and shows the host's layout again, then hides the loading indicator.
        mActivity.showloading(false);


    }




    /**
     * Footer holder; creating it points title at the footer's loadtext view.
     */
    public class MyViewHolder extends ViewHolder {

        public MyViewHolder(Context context, View parent) {
            super(context, parent);
            title = parent.findViewById(R.id.loadtext);
        }
    }




    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }
}
