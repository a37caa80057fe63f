/*
 * Shows the listening history as a single HistoryFragment page in the shared sec_flactivity
 * layout. The layout's tab bar is hidden because there is only one page to switch to.
 */
package hw.mainfystsxiaoshuo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.HistoryFragment;

/**
 * 收听历史：一页 HistoryFragment 和底部的迷你播放器。
 */
public class mguankanlishilistActivity extends mBaseActivity {
    public String tupian;
    public String threefenlei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_flactivity);
        // The tab bar is hidden rather than removed, so the layout still finds its views.
        findViewById(R.id.tablayout).setVisibility(View.GONE);
        ArrayList<Fragment> kfragments = new ArrayList<>();
        kfragments.add(new HistoryFragment());
        ((ViewPager) findViewById(R.id.secviewpager)).setAdapter(new FmPagerAdapter(kfragments, getSupportFragmentManager()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // allowBindService comes from mBaseActivity. It runs on every resume, not just on
        // creation, so it runs again each time the user returns to this screen.
        allowBindService();
    }
}
