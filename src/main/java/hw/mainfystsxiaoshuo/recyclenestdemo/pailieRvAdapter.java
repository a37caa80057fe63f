/*
 * Adapter that draws one row per entry of kfenleishuju. Each bind fetches that category through
 * its own GetNetworkData, copies the result into the holder's list and shows it in a nested
 * vertical RecyclerView through an RvvAdapter made once per holder. The title is the category name
 * with 排行榜 appended, and the more text opens mLFlHuaActivity with the position and category name.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hw.mainfystsxiaoshuo.MyDecoration;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mLFlHuaActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.GetNetworkData;
import hw.mainfystsxiaoshuo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class pailieRvAdapter extends RecyclerView.Adapter<pailieRvAdapter.ViewHolder> {
    /**
     * Checked for null in getItemCount only; its items are never shown.
     */
    private List<tingshulist> kmList;
    private Context kmContext;
    public static final int ITEM_TYPE = 100;
    public String[] kfenleishuju = {""};


    public pailieRvAdapter(Context mainActivity, List<tingshulist> mList, String[] kfenleishuju) {
        kmContext = mainActivity;
        kmList = mList;
        this.kfenleishuju = kfenleishuju;
    }

    @Override  //创建个ViewHolder
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mitem_detaillist, parent, false);
        return new ViewHolder(view);
    }

    @Override  //绑定数据
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // One request object per bind; after a holder is recycled, responses from its earlier
        // binds can still arrive, and the position test below discards them.
        GetNetworkData getNetworkData = new GetNetworkData(kmContext);
        getNetworkData.setCallBack(new GetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<tingshulist> list) {
                // A response for a position the holder no longer shows is dropped.
                if (holder.getLayoutPosition() != position) {
                    return;
                }
                // Reusing holder.list keeps the reference RvvAdapter was built with, so clear plus
                // addAll followed by notifyDataSetChanged is enough to refresh it.
                holder.list.clear();
                holder.list.addAll(list);
                // The two decorations and the layout manager go on only at the holder's first
                // fill, since rebinding the same holder would otherwise add more
                // SpaceItemDecoration and MyDecoration layers.
                if (holder.kmRvAdapter == null) {
                    holder.kmRvAdapter = new RvvAdapter(kmContext, holder.list, position);
                    //有意间距
                    holder.rvItemItem.addItemDecoration(new SpaceItemDecoration(0, 30));
                    holder.rvItemItem.addItemDecoration(new MyDecoration());
                    //设置单列布局
                    holder.rvItemItem.setLayoutManager(new LinearLayoutManager(kmContext));

                    holder.rvItemItem.setAdapter(holder.kmRvAdapter);
                } else {
                    // setPosition only records the row index in the inner adapter; the redraw
                    // comes from notifyDataSetChanged.
                    holder.kmRvAdapter.setPosition(position);
                    holder.kmRvAdapter.notifyDataSetChanged();
                }
                holder.tv_title.setText(kfenleishuju[position] + "排行榜");
                holder.mmore_title.setText("更多");
                // The click listener is replaced on each accepted response, so it carries the
                // latest position and its category name.
                holder.itemView.findViewById(R.id.more_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mintent = new Intent(kmContext, mLFlHuaActivity.class);
                        mintent.putExtra("position", position);
                        mintent.putExtra("fenleitext", kfenleishuju[position]);
                        kmContext.startActivity(mintent);
                    }
                });

            }

            @Override
            public void showlayout() {

            }

            @Override
            public void loadmoredata(List<tingshulist> list) {

            }
        });
        // The request goes out only after the callback is set, so its response has a handler.
        getNetworkData.kgetResult("", kfenleishuju[position], "", "2", "0");
    }

    @Override  //获取数据的数量
    public int getItemCount() {
        if (kmList == null) {
            return 0;
        }
        // E.g. a nine-name array gives nine rows whatever kmList contains, while a null kmList
        // gives zero.
        return kfenleishuju.length;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.more_title)
        TextView mmore_title;

        @BindView(R.id.rv_item)
        RecyclerView rvItemItem;

        private List<tingshulist> list = new ArrayList<>();
        private RvvAdapter kmRvAdapter;


        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
