/*
 * Shows one second-level category as a full-screen page. The category label comes from the intent
 * extra "fenleitext", and a ViewPager hosts a single LFlHuaFragment whose one tab carries that
 * label. onCreate applies the window flag and the layout before init looks up the views, and
 * onResume calls the inherited allowBindService every time the page comes back to the foreground.
 */
package hw.mainfystsxiaoshuo;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.LFlHuaFragment;

import java.util.ArrayList;

 /*
*
* 二级分类activity
*
* */


public class mLFlHuaActivity extends mBaseActivity
{


    ViewGroup bannerContainer;
    String posId;
    public int position;
    public String topics;

    public ViewPager viewPager;
    public TabLayout ktabLayout;
    public ArrayList<Fragment> kfragments=new ArrayList<Fragment> ();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        allowBindService();
    }

    public void init()
    {
        // This is null when the extra is absent, and the tab text is then null as well.
        topics = getIntent().getStringExtra("fenleitext");


        viewPager = this.findViewById(R.id.secviewpager);
         ktabLayout = this.findViewById(R.id.tablayout);

        viewPager.setOffscreenPageLimit(1);
        ktabLayout.addTab(ktabLayout.newTab());

        kfragments.add(new LFlHuaFragment());

        viewPager.setAdapter(new FmPagerAdapter(kfragments,getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, which replaces the tab added
        // above, so the label must be set after this call. getTabAt(0) is non-null because the
        // list holds exactly one fragment.
        ktabLayout.setupWithViewPager(viewPager);
        ktabLayout.getTabAt(0).setText(topics);
        ktabLayout.setSelectedTabIndicatorHeight(0);//隐藏下划线
        ktabLayout.setSelectedTabIndicator(null);//隐藏下划线
        viewPager.setCurrentItem(0);

    }

}
