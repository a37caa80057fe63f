/*
 * A LinearLayout that builds a titled grid section from a callback supplied by the caller. The
 * callback provides the layout resource, the header text and the row data, and it receives item
 * taps. It must be registered with setongridlayoutlister before TuiJianinitUI or FenLeiinitUI is
 * called, because both read it at once. The two builders differ in their adapter, and FenLeiinitUI
 * also fills a network image through the app-wide Volley ImageLoader.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import hw.mainfystsxiaoshuo.fragment.GridViewAdapter;
import hw.mainfystsxiaoshuo.fragment.TuijianGridViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/*
*
* 自定义的gridview,
*
* */

public class mLayoutGridView extends LinearLayout
{

    private Context kmcontext;
    private View view;
    private TextView kmtextview;
    private NetworkImageView kmimageview;
    private GridView kmgridview;
    private ImageLoader kimageLoader;
    private setgridlayoutlister kmsetgridlayoutlister;

    /**
     * This is the contract the host supplies. getlayout must name a layout that contains the
     * mtextView and share_grroup views, plus kmimageview for the category variant. onclick
     * receives the zero-based grid position that was tapped.
     */
    public  interface setgridlayoutlister
    {
        String gettextviewdata();
        int getlayout();

        ArrayList<HashMap> gethashmapdata();
        void onclick(int postiont);
    }

    public mLayoutGridView(Context context)
    {
        this(context,null);
    }
    public mLayoutGridView(Context context, AttributeSet attrs)
    {
       this(context, attrs,0);
    }
    public mLayoutGridView(Context context, AttributeSet attrs,int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
       this.kmcontext=context;
    }

    /*
    *
    * 推荐的gridview
    *
    * */
    public void TuiJianinitUI()
    {
        // Inflating with this as the root attaches the children to this layout and returns this
        // layout, so the lookups below search its own subtree.
        this.view = View.inflate(kmcontext, kmsetgridlayoutlister.getlayout(), this);

        kmtextview= view.findViewById(R.id.mtextView);
        kmgridview= view.findViewById(R.id.share_grroup);
        kmtextview.setText(kmsetgridlayoutlister.gettextviewdata());

        kmtextview.setText(kmsetgridlayoutlister.gettextviewdata());
        TuijianGridViewAdapter mtuijiangridviewadapter=new  TuijianGridViewAdapter(kmcontext,kmsetgridlayoutlister.gethashmapdata());
        kmgridview.setAdapter(mtuijiangridviewadapter);

        // Only the position is passed on, and the host maps it back to its own data list.
        kmgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                ArrayList<HashMap> mhashmap=new ArrayList<>();
                kmsetgridlayoutlister.onclick(position);
            }
        });
    }
 /*
    *
    * 分类的gridview
    *
    * */

    public void FenLeiinitUI()
    {
        this.view = View.inflate(kmcontext, kmsetgridlayoutlister.getlayout(), this);

        kmtextview= view.findViewById(R.id.mtextView);
        kmimageview=view.findViewById(R.id.kmimageview);
        kmgridview= view.findViewById(R.id.share_grroup);
        kmtextview.setText(kmsetgridlayoutlister.gettextviewdata());

        // The loader is fetched once from mApplicationController and reused on later calls.
        if (kimageLoader == null) {
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
        // The banner image comes from a fixed address, not from the callback.
        kmimageview.setImageUrl("http://cdn.example/banner.png",kimageLoader);

        GridViewAdapter mtuijiangridviewadapter=new  GridViewAdapter(kmcontext,kmsetgridlayoutlister.gethashmapdata());
        kmgridview.setAdapter(mtuijiangridviewadapter);

        kmgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                ArrayList<HashMap> mhashmap=new ArrayList<>();
                kmsetgridlayoutlister.onclick(position);
            }
        });
    }

    public void setongridlayoutlister(setgridlayoutlister mlist)
    {
        this.kmsetgridlayoutlister=mlist;
    }
}
