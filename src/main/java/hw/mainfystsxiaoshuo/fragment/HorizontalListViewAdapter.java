/*
 * Adapts a string array to a Gallery, giving each title a centred TextView one fifth of the given
 * screen width wide, with 24 px vertical padding. The position serves as both the item id and the
 * array index.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

/**
 * The labels of a sideways list, each a fifth of the screen wide.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
    private final Context context;
    private final int itemWidth;
    private final String[] titles;

    public HorizontalListViewAdapter(Context context, int screenWidth, String[] titles) {
        this.context = context;
        // Integer division, so 1080 and 1082 both give 216. Five items can fall a few pixels short
        // of the full width.
        this.itemWidth = screenWidth / 5;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its old settings, so every property is set again below to clear
        // any trace of the previous item.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setLayoutParams(new Gallery.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 24, 0, 24);
        textView.setText(titles[position]);
        return textView;
    }
}
