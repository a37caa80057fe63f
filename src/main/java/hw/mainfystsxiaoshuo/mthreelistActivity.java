/*
 * Shows a fullscreen screen with a header image above a one-tab pager. onCreate reads the "data"
 * and "tupian" extras from the launching intent, then init loads the "tupian" URL into the network
 * image view through the app-wide Volley image loader. init also builds one ThreeFragment page per
 * entry in topics, labels the tab with the "data" extra and hides the tab indicator.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.ThreeFragment;

import java.util.ArrayList;

public class mthreelistActivity extends mBaseActivity {
    /**
     * One tab and one page are built per entry, but the entry's own text is never used as the
     * label.
     */
    String[] topics = {"选集"};
    private ViewPager viewPager;
    private TabLayout ktabLayout;
    public ArrayList<Fragment> kfragments = new ArrayList<>();
    ViewGroup bannerContainer;
    public String threefenlei;
    String posId;
    public String tupian;
    private ImageLoader kimageLoader;
    private NetworkImageView ksubiv_album_img;


    private ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.three_listactivity);
        // The loader must be set before init runs, because init passes it to setImageUrl.
        if (kimageLoader == null) {
            kimageLoader = mApplicationController.getInstance().getImageLoader();
        }
        Intent intent = getIntent();
        // init reads threefenlei and tupian, so both extras must be read before init is called.
        threefenlei = intent.getStringExtra("data");
        tupian = intent.getStringExtra("tupian");
        init();
    }

@Override
protected void onResume() {
    super.onResume();
    this.allowBindService();
}
private void init() {
    viewPager = findViewById(R.id.threeviewpager);
    ktabLayout = findViewById(R.id.threetablayout);
    ksubiv_album_img = findViewById(R.id.ksubiv_album_img);
    this.getIntent();
    ksubiv_album_img.setImageUrl(tupian, this.kimageLoader);
    viewPager.setOffscreenPageLimit(1);// 设置viewpager的缓存界面数
    for (int i = 0; i < this.topics.length; i++) {
        this.ktabLayout.addTab(this.ktabLayout.newTab());// 添加tab选项卡
            kfragments.add(new ThreeFragment());

    }

    FmPagerAdapter adapter = new FmPagerAdapter(kfragments, getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    // setupWithViewPager rebuilds the tabs from the adapter and replaces the ones added above, so
    // labels must be set after this call, as the next loop does.
    ktabLayout.setupWithViewPager(viewPager);

    for (int i = 0; i < topics.length; i++) {
        TabLayout.Tab tab = ktabLayout.getTabAt(i);
        tab.setText(threefenlei);
        // Setting a zero height and a null drawable together removes the selected-tab underline;
        // neither call depends on i.
        ktabLayout.setSelectedTabIndicatorHeight(0);
        ktabLayout.setSelectedTabIndicator(null);
    }
    viewPager.setCurrentItem(1);

}
}
