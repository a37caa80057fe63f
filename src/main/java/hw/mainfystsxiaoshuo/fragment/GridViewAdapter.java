/*
 * Adapts a list of HashMap rows to grid cells. Each cell shows the row's "fenlei" value as text on
 * a background colour taken from a fixed palette by position. getCount, getItem and getItemId read
 * directly from the list or the position, and getView reuses convertView when the grid supplies
 * one.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;

import java.util.ArrayList;
import java.util.HashMap;

public class GridViewAdapter extends BaseAdapter
{

    /**
     * Sixteen colour resource ids; getView picks position % 16, so position 17 gets index 1, which
     * is gridcolor2, and the palette repeats every 16 cells.
     */
    int mcolor[] = new int[]{ R.color.gridcolor1, R.color.gridcolor2, R.color.gridcolor3,
            R.color.gridcolor4, R.color.gridcolor5, R.color.gridcolor6,
            R.color.gridcolor7, R.color.gridcolor8,R.color.gridcolor9,
            R.color.gridcolor10,R.color.gridcolor11,
            R.color.gridcolor12,R.color.gridcolor13,
            R.color.gridcolor14,R.color.gridcolor15,R.color.gridcolor16};

    private ImageLoader kimageLoader;
    private Context context; //运行上下文
    private ArrayList<HashMap> listitem;//数据集合

    /**
     * The list is kept by reference, so changes to it appear only after the grid asks the adapter
     * again.
     */
    public GridViewAdapter(Context context, ArrayList<HashMap> listitem)
    {
        this.context = context;
        this.listitem = listitem;
        if (kimageLoader == null) {
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
    }
    public int getCount()
    {
        return listitem.size();
    }
    public Object getItem(int position)
    {

        return listitem.get(position);
    }
    public long getItemId(int position)
    {

        // The id is the position itself, so ids are stable only while the list order does not
        // change.
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent)
    {

        if (convertView == null)
        {
            // Inflates only when no recycled view is offered; a recycled cell keeps its views, and
            // both text and colour are overwritten below.
            convertView = LayoutInflater.from(context).inflate(R.layout.griditeminfo, null);
        }

        LinearLayout  mint = convertView.findViewById(R.id.Vitembround);

        TextView price = convertView.findViewById(R.id.mitemNameGrid);
        // The map value is cast to CharSequence, so a value of another type throws
        // ClassCastException here.
        price.setText((CharSequence)listitem.get(position).get("fenlei"));

        // cycle through the palette when there are more items than colors
        mint.setBackgroundColor(context.getResources().
                getColor(mcolor[position % mcolor.length]));


        return convertView;
    }



}
