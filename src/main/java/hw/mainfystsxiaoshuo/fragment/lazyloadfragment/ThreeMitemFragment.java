/*
 * Shows a two-row detail list whose strings come from an outside listener. lazyLoad starts a pull
 * refresh. onRefresh waits 500 ms, then replaces datas with the listener's list and notifies the
 * adapter. The adapter maps position 0 to a description row and position 1 to a keyword row, each
 * with its own layout. Every other position falls back to CommonAdapter's default type, with the
 * layout id 0 passed to the constructor. onLoadMore does nothing, so the list only changes on
 * refresh.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import hw.mainfystsxiaoshuo.MyDecoration;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mBaseActivity;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ThreeMitemFragment extends LazyloadFragment implements XRecyclerView.LoadingListener {

    private XRecyclerView krecyclerView;
    private List<String> datas= new ArrayList<>();
    private mBaseActivity mActivity;
    private CommonAdapter<String> adapter;
    private ImageLoader kimageLoader;
    private Handler handler=new Handler();
    /**
     * Source of the strings shown; assigned through setOnDataTransmissionListener.
     */
    OnDataTransmissionListener mListener;
    List<String> kfenleidatas = new ArrayList<>();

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
        if (kimageLoader==null){
            kimageLoader= mApplicationController.getInstance().getImageLoader();
        }
        // Layout id 0 is passed because positions 0 and 1 inflate their own layouts in
        // onCreateViewHolder.
        adapter=new CommonAdapter<String >(getActivity(), 0, datas) {
            // These values serve both as positions and as view types, so each row's type equals
            // its index.
            public static final int MIAOSU = 0;
            public static final int GUANJIANZI = 1;
            private LayoutInflater kinflater;
            private Context context;

            @Override
            public int getItemViewType(int position) {
                // Example: position 0 gives MIAOSU, position 1 gives GUANJIANZI, and position 2
                // falls to super's default type.
                switch (position) {
                    case MIAOSU:
                        return MIAOSU;
                    case GUANJIANZI:
                        return GUANJIANZI;
                    default:
                        return super.getItemViewType(position);
                }
            }
            @Override
            protected void convert(ViewHolder holder, String item, int position) {

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int i) {
                // The bounds check keeps a stale position from reading past the end of datas.
                if (i < datas.size()) {
                    switch (i) {
                        case MIAOSU:
                            // The description row binds no data; its text view keeps whatever the
                            // layout provides.
                            if (holder instanceof MiaosuHolder) {
                            }
                            break;
                        case GUANJIANZI:
                            // Returning early avoids a ClassCastException if a holder of another
                            // type reaches this position.
                            if (!(holder instanceof GuanjianzHolder))
                                return;
                            GuanjianzHolder guanjianzHolder = (GuanjianzHolder) holder;
                            // All three keyword views show element 1. The bounds check above
                            // guarantees that element exists when i is 1.
                            guanjianzHolder.guanjianzi.setText(datas.get(1));
                            guanjianzHolder.guanjianzi1.setText(datas.get(1));
                            guanjianzHolder.guanjianzi2.setText(datas.get(1));
                            break;
                    }
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The context and inflater are taken from the first parent and reused for every
                // later holder.
                if (context == null) {
                    context = parent.getContext();
                }

                if (kinflater == null) {
                    kinflater = LayoutInflater.from(context);
                }

                switch (viewType) {
                    case MIAOSU:
                        View miaosuview = kinflater.inflate(R.layout.three_miaosuitem, parent, false);
                        return new MiaosuHolder(context, miaosuview);
                    case GUANJIANZI:
                        View guanjianzview = kinflater.inflate(R.layout.three_guanjianziitem, parent, false);
                        return new GuanjianzHolder(context, guanjianzview);
                    default:
                        return super.onCreateViewHolder(parent, viewType);
                }
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // The activity is read once the adapter is attached to the RecyclerView, and the
                // host must be an mBaseActivity or this cast throws.
                mActivity= (mBaseActivity) getActivity();
            }

            @Override
            public int getItemCount() {
                return super.getItemCount();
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
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // datas is refilled before notifyDataSetChanged so the adapter sees the new list.
                // refreshComplete then ends the pull refresh started by lazyLoad.
                initData();
                adapter.notifyDataSetChanged();
                krecyclerView.refreshComplete();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
    }

    private void initData() {
          // mListener must be set through setOnDataTransmissionListener before the first refresh.
          // The returned list must not be null. Its items replace datas.
          datas.clear();
          datas.addAll(mListener.GetdataTransmission());
    }

    /**
     * Holds a view type value through a plain getter and setter.
     */
    public class ExampleBaseBean {
        private int viewType;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Pairs a string with the inherited view type; the string is set only in the constructor.
     */
    public class miaosutitle extends ExampleBaseBean {
        private String str;

        public miaosutitle(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }
    }

    /**
     * Holder for the keyword row; its three text views come from the keyword layout and all show
     * the same string.
     */
    private class GuanjianzHolder extends ViewHolder implements View.OnClickListener {

        TextView guanjianzi;
        TextView guanjianzi1;
        TextView guanjianzi2;

        public GuanjianzHolder(Context context, View itemView) {
            super(context, itemView);
            guanjianzi = itemView.findViewById(R.id.moreguanjzitem);
            guanjianzi1 = itemView.findViewById(R.id.moreguanjzitem1);
            guanjianzi2 = itemView.findViewById(R.id.moreguanjzitem2);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * Holder for the description row, with one text view taken from the description layout.
     */
    private class MiaosuHolder extends ViewHolder {
        TextView xiangqing;

        public MiaosuHolder(Context mContext, View itemView) {
            super(mContext, itemView);
            xiangqing = itemView.findViewById(R.id.moremiaosuitem);
        }
    }

    /**
     * A later call replaces the earlier listener; the next refresh reads from the newest one.
     */
    public void setOnDataTransmissionListener(OnDataTransmissionListener listener) {
        this.mListener = listener;

    }
   /**
    * Implementers supply the strings that replace datas on every refresh; index 1 is the one
    * displayed in the keyword row.
    */
   public interface OnDataTransmissionListener {
        List<String> GetdataTransmission();
    }


}
