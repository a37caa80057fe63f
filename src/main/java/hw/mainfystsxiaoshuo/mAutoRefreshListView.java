/*
 * Calls konRefreshing when scrolling stops with the last row in view. It then ignores further
 * stops until loadComplete clears kisLoading, so the owner must call loadComplete after each load
 * or no further requests come.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its callback for more rows when it is scrolled to its end.
 */
public class mAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    public interface RefreshCallBack {
        void konRefreshing();
    }

    private RefreshCallBack kmCallBack;
    private boolean kisLoading;

    public mAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setCallBack(RefreshCallBack callBack) {
        kmCallBack = callBack;
    }

    public void loadComplete() {
        kisLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount() > 0 is needed because an empty list has last visible position -1, which would
        // equal getCount() - 1 = -1 and trigger a load.
        if (scrollState == SCROLL_STATE_IDLE && !kisLoading && kmCallBack != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            // The flag is set before the callback, so a load that finishes at once can clear it
            // inside konRefreshing.
            kisLoading = true;
            kmCallBack.konRefreshing();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
