/*
 * Shows rows fetched over the network by GetNetworkData, as an XRecyclerView of image cards. Each
 * tap opens mthreelistActivity for that row. Requests go out only from initData, with offset "0",
 * and from onLoadMore, with the current row count as offset. Both use the host's topics and the
 * fixed value "2", so the host must be an mLFlHuaActivity. Results come back through the callback
 * registered in init: first-page results replace secdatas, load-more results are appended, and
 * showlayout only ends the refresh state.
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
import hw.mainfystsxiaoshuo.mLFlHuaActivity;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LFlHuaFragment extends LazyloadFragment implements XRecyclerView.LoadingListener{
    private XRecyclerView krecyclerView;


    private CommonAdapter<tingshulist> adapter;

    private ImageLoader kimageLoader;

    /**
     * Backing list shared with the adapter; the callbacks change it in place.
     */
    private List<tingshulist> secdatas = new ArrayList<tingshulist>();

    private Handler handler= new Handler();


    /**
     * Footer text view; it stays null until the footer holder is created.
     */
    private TextView title=null;

    private GetNetworkData kmtingshudata;
    private static final int FOOT_VIEW = 1;



    @Override
    public void init() {
        //初始化控件
        krecyclerView = rootView.findViewById(R.id.recyclerview);
        krecyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        krecyclerView.addItemDecoration(new MyDecoration());
        krecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if(kimageLoader==null)
            kimageLoader= mApplicationController.getInstance().getImageLoader();
        // The callback below uses adapter, which is assigned later in this method. Requests start
        // only from initData and onLoadMore, so adapter is set before any result arrives.
        kmtingshudata= new GetNetworkData(getActivity());
        kmtingshudata.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> secdatas1) {
                // The first page replaces the rows shown before.
                secdatas.clear();
                secdatas.addAll(secdatas1);

                adapter.notifyDataSetChanged();
                krecyclerView.refreshComplete();
                mActivity.kshowsecflayout(true);
                mActivity.showloading(false);
                // A first page under 10 rows means nothing more to load; 6 rows, for example, set
                // the footer to done.
                if (secdatas1.size() < 10) {
                    if(title!=null){
                        title.setText("加载完成");
                    }
                }

            }

            @Override
            public void loadmoredata(List<tingshulist> secdatas1) {
                // New rows are appended after the ones shown. An empty result marks the end, but
                // loadMoreComplete is still called.
                secdatas.addAll(secdatas1);
                if(secdatas1.size()==0){
                    if(title!=null){
                        title.setText("加载完成");
                    }
                }
                adapter.notifyDataSetChanged();
                krecyclerView.loadMoreComplete();
            }

            @Override
            public void showlayout() {
                                               if(adapter!=null){
                                               adapter.notifyDataSetChanged();
                                               }
                                               if(krecyclerView!=null){
                                               krecyclerView.refreshComplete();
                                               }
                                               if(mActivity!=null){
                                               mActivity.kshowsecflayout(true);
                                               mActivity.showloading(false);
                                               }



            }
        });


        // Adds a divider as a third decoration after the spacing and MyDecoration.
        krecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));

        adapter=new CommonAdapter<tingshulist>(getActivity(), R.layout.item,secdatas ) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                if(position<secdatas.size()){
                    // The card title shows getThreefenlei, and the same value is passed on when
                    // the row is tapped.
                    holder.setText(R.id.itemtitle, secdatas.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu, secdatas.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu,  secdatas.get(position).getRenshu());
                    holder.setText(R.id.itemriqi,  secdatas.get(position).getShijian());
                    NetworkImageView v = holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    // The image URL is loaded through the shared Volley ImageLoader fetched at the
                    // top of init.
                    v.setImageUrl(secdatas.get(position).getTupian(), kimageLoader);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped row's threefenlei goes under "data" and its image URL
                            // under "tupian".
                            Intent intent = new Intent(getActivity(), mthreelistActivity.class);
                            intent.putExtra("data", secdatas.get(position).getThreefenlei());
                            intent.putExtra("tupian", secdatas.get(position).getTupian());
                            startActivity(intent);
                        }
                    });
                }

            }


            @Override
            public int getItemViewType(int position) {
                // Gives the footer view type to the position just past the last data row.
                if (position == secdatas.size()) {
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
                return secdatas.size();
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
        // Starts the list's refresh, which reaches onRefresh through the listener set in init.
        krecyclerView.refresh();

    }

    @Override
    public void onRefresh() {
        // After 500 ms the host's layout is hidden and the first-page request is sent; the
        // callback shows the layout again.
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
        // The offset is the number of rows already shown, as text, so 20 rows ask from "20". The
        // host cast to mLFlHuaActivity throws if the host is any other type.
        kmtingshudata.getmoreResult( "",((mLFlHuaActivity) mActivity).topics, "", "2",Integer.toString(secdatas.size()));
    }



    private void initData() {
        // A refresh always asks from offset "0"; entryactivity then replaces the rows.
        kmtingshudata.kgetResult("",((mLFlHuaActivity) mActivity).topics,"","2","0");


    }




    @Override
    public int setContentView() {
        return R.layout.fragment_page;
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




}
