/*
 * Full-screen activity that hosts BendStoreFragment pages in a ViewPager and binds to the play
 * service each time it resumes. kshowsecflayout is overridden so the loading spinner and the
 * content layout are always shown opposite each other.
 */
package hw.mainfystsxiaoshuo;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.BendStoreFragment;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-page screen. topics has one entry, so one BendStoreFragment is created behind a hidden
 * tab bar.
 */
public class mBendStoreActivity extends mBaseActivity {
    public List<tingshulist> kdatalist = new ArrayList<tingshulist>();
    public ViewPager viewPager;
    public int position;
    private final int kmiddlePadding = 20;
    public TabLayout ktabLayout;
    private mCenterShowHorizontalScrollView mScrollView;
    private ProgressBar loading;
    private LinearLayout kmsecfllayout;
    public String[] topics={""};

    private ViewPager kmViewPager;
    public ArrayList<Fragment> kfragments=new ArrayList<Fragment>();/*定义碎片*/
    private RelativeLayout kll_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }
    /**
     * true hides the spinner and shows the content; false does the reverse.
     */
    @Override
    public void kshowsecflayout(boolean isshow){
        loading= findViewById(R.id.loading);
        kmsecfllayout= findViewById(R.id.secfllayout);
        if(isshow){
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
        // Binding runs on every resume through mBaseActivity.allowBindService.
        allowBindService();
    }

    public void init(){
        // Read from the intent and kept in position, defaulting to 0.
        position = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(R.id.secviewpager);
        ktabLayout= findViewById(R.id.tablayout) ;
        ktabLayout.setVisibility(View.GONE);/*设置滚动标签不显示*/
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);/*设置相邻fragment*/
        // One tab and one fragment are added per entry in topics, so tab and page counts stay
        // equal for setupWithViewPager.
        for (int i=0;i<topics.length;i++){/*循环添加页面*/
            ktabLayout.addTab(ktabLayout.newTab());/*初始化导航*/
            kfragments.add(new BendStoreFragment());
        }
        viewPager.setAdapter(new FmPagerAdapter(kfragments, getSupportFragmentManager()));/*设置视图适配器*/
        ktabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);/*当前显示第1页*/
    }

}
