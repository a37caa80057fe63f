/*
 * Shows search results in a ViewPager that holds one SearchFragment, using the intent extra data
 * as its only topic. The tab strip is built and titled but kept hidden, and the pager opens on
 * position 0. kshowsecflayout overrides mBaseActivity to swap between a progress bar and the
 * content layout. onResume calls the base class's allowBindService each time the activity returns
 * to the foreground.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.SearchFragment;

import java.util.ArrayList;

public class mSearchActivity extends mBaseActivity {
    private ArrayList<Fragment> kfragments = new ArrayList<Fragment>();
    private ViewPager viewPager;
    private TabLayout ktabLayout;
    private final int kmiddlePadding =20;
    private ProgressBar loading;
    private LinearLayout kmsecfllayout;
    public int position;
    /**
     * One-element array; onCreate fills slot 0 with the query.
     */
    public String[] topics={""};
    private ViewPager kmViewPager;
    private RelativeLayout kll_layout;
    ViewGroup bannerContainer;
    String  posId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        Intent intent = getIntent();
        position=0;
        // getStringExtra returns null when data is absent, and that value would then become the
        // tab title.
        topics[0]=intent.getStringExtra("data");

        init();
    }

    @Override
    public void kshowsecflayout(boolean flag) {
        loading = findViewById(R.id.loading);
        kmsecfllayout = findViewById(R.id.secfllayout);

        if(flag){
            loading.setVisibility(View.GONE);
            kmsecfllayout.setVisibility(View.VISIBLE);
        }else{
            loading.setVisibility(View.VISIBLE);
            kmsecfllayout.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }
    private void init() {
        viewPager=findViewById(R.id.secviewpager);
        ktabLayout = findViewById(R.id.tablayout);
        // The tab strip stays hidden even though the code below fills it.
        ktabLayout.setVisibility(View.GONE);
        viewPager.setOffscreenPageLimit(1);
        //初始化标题和fragment
        for (int i=0;i<topics.length;i++){
            ktabLayout.addTab(ktabLayout.newTab());
            SearchFragment fragment=new SearchFragment();
            kfragments.add(fragment);
        }
        //初始化viewpager
        FmPagerAdapter adapter=new FmPagerAdapter(kfragments,getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        //tablayout关联viewpager
        ktabLayout.setupWithViewPager(viewPager);
        for (int i=0;i<topics.length;i++){
            ktabLayout.getTabAt(i).setText(topics[i]);
        }
        // position is always 0 here, so the first and only page is shown.
        viewPager.setCurrentItem(position);
    }


}
