/*
 * Inner adapter listing tingshulist entries from a list held by reference; RvAdapter and
 * pailieRvAdapter pass a list their holders refill, so contents change without a new adapter. Each
 * bind shows the entry's getThreefenlei, getMiaoshu and image URL, adds a random count and date,
 * and makes the row open mthreelistActivity with that entry's getThreefenlei and getTupian values.
 */
package hw.mainfystsxiaoshuo.recyclenestdemo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mthreelistActivity;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.List;
import java.util.Random;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {
    private Context kmContext;
    private List<tingshulist> kmList;
    private int kmPosition;
    private ImageLoader kimageLoader;

    public RvvAdapter(Context tvMain, List<tingshulist> list, int position) {
        kmContext = tvMain;
        kmList = list;
        kmPosition = position;

        if (kimageLoader == null) {
            // The image loader comes from the mApplicationController instance; setImageUrl below
            // uses it for each entry's getTupian URL.
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
    }

    public void setPosition(int position) {
        kmPosition = position;
    }

    @Override  //创建个ViewHolder
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }


    @Override  //绑定数据
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new Random on every bind means the count and date change each time a row is rebound,
        // for example when it is scrolled back into view.
        Random random = new Random();
        // nextInt(100)+1 yields 1 to 100, shown with 万 appended, e.g. 42 becomes "42万".
        int renshu = random.nextInt(100) + 1;
        holder.mitemtitle.setText((kmList.get(position)).getThreefenlei());
        holder.mitemrenshu.setText(renshu + "万");

        // Year 2010 to 2020, month 1 to 12 and day 1 to 30, joined without zero padding, e.g.
        // 2015-3-7.
        int year = random.nextInt(11) + 2010;
        int month = random.nextInt(12) + 1;
        int day = random.nextInt(30) + 1;
        holder.mitemriqi.setText(year + "-" + month + "-" + day);

        holder.mitemmiaosu.setText((kmList.get(position)).getMiaoshu());

        //图片显示
        NetworkImageView networkImageView = holder.itemView.findViewById(R.id.itemImageNetworkGrid);
        networkImageView.setImageUrl((kmList.get(position)).getTupian(), kimageLoader);

        //跳转加载下一级列表
        holder.mllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent kintent = new Intent(kmContext, mthreelistActivity.class);
                // kmList is read at click time, so if the shared list was refilled since this
                // bind, the extras come from whatever entry now sits at that index.
                kintent.putExtra("data", (kmList.get(position)).getThreefenlei());
                kintent.putExtra("tupian", (kmList.get(position)).getTupian());
                kmContext.startActivity(kintent);
            }
        });


    }

    @Override  //获取数据的数量
    public int getItemCount() {
        // A null list yields no rows rather than failing in size().
        return kmList == null ? 0 : kmList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemImageNetworkGrid)
        NetworkImageView mitemImageNetworkGrid;

        @BindView(R.id.itemtitle)
        TextView mitemtitle;

        @BindView(R.id.itemmiaosu)
        TextView mitemmiaosu;

        @BindView(R.id.itemrenshu)
        TextView mitemrenshu;

        @BindView(R.id.itemriqi)
        TextView mitemriqi;

        @BindView(R.id.llItem)
        LinearLayout mllItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
