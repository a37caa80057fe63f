/*
 * Category screen. The intent's data extra is a String array of titles, and the screen builds one
 * PageFragment page and one tab per title. The position extra picks the page shown first. onResume
 * calls the base class's allowBindService each time the activity comes back to the foreground.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.PageFragment;

import java.util.ArrayList;

public class mSecFlActivity extends mBaseActivity {
    public ViewPager viewPager;
    public TabLayout ktabLayout;
    public ArrayList<Fragment> kfragments = new ArrayList<Fragment>();
    public String[] topics={""};
    public int position;
    ViewGroup bannerContainer;

    String  posId;
    @Override
    protected  void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }

    public  void init()
    {
        Intent intent=getIntent();
        // Callers must supply a String array under data, because its length drives every loop
        // below.
        topics=intent.getStringArrayExtra("data");
        // Defaults to page 0 when no position extra is given.
        position=intent.getIntExtra("position",0);
        viewPager=findViewById(R.id.secviewpager);
        ktabLayout = findViewById(R.id.tablayout);
        // A limit equal to the page count keeps every page alive; with 4 titles, all 4 fragments
        // stay created while swiping.
        viewPager.setOffscreenPageLimit(topics.length);


        //初始化标题和fragment
        for (int i=0;i<topics.length;i++){
            ktabLayout.addTab(ktabLayout.newTab());
            PageFragment fragment=new PageFragment();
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
        // For example, data {"A","B","C"} with position 2 opens on the C page.
        viewPager.setCurrentItem(position);
    }
}
