/*
 * Shows a swipeable image gallery for the category index passed in the "position" extra. The items
 * are read from the qimeng_tupian.json data through readjson, and each image URL is wrapped in a
 * map that MyAdapter reads. The pager uses MZoomOutPageTransformer, keeps every page in memory,
 * and takes touches from the surrounding layout.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Mgalleryactivity extends AppCompatActivity {

    private ViewPager kmViewPager;
    private List<Mlist> mlist=new ArrayList<>();
    /**
     * Each entry is a HashMap whose "images" key holds the URL that MyAdapter loads.
     */
    ArrayList klocalArrayList = new ArrayList();//定义一个ArrayList，存放键值对;
    private LinearLayout kll_layout;
    private readjson kmreadjson;
    ViewGroup bannerContainer;
    String posId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryactivity);
        kinitView();

    }
    private void kinitView() {
    kmViewPager = findViewById(R.id.viewPager);
        kll_layout=findViewById(R.id.kll_layout);
       Intent  intent=getIntent();
        // Defaults to 0 when the extra is absent.
        int position=intent.getIntExtra("position",0);
        kmreadjson=new readjson();
        mlist=kmreadjson.getwcatelist("qimeng_tupian.json",position);

		for (int i = 0; i < mlist.size(); i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("images", mlist.get(i).getImages());// 添加键值对
                klocalArrayList.add(map);
		}
		kmViewPager.setAdapter(new MyAdapter(
				Mgalleryactivity.this, klocalArrayList));
		kmViewPager.setPageMargin(5);

        // 设置缓存的页面数量
        kmViewPager.setOffscreenPageLimit(klocalArrayList.size());
        // Passing true makes the pager draw pages in reverse order while the zoom transformer
        // scales them.
        kmViewPager.setPageTransformer(true,new MZoomOutPageTransformer());
		 // Opens on the second page; ViewPager clamps this to the last page when there is only one
		 // item.
		 kmViewPager.setCurrentItem(1);
		// 将外层布局的触摸事件交给ViewPager处理
		kll_layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Forwards touches on the outer layout to the pager, so swipes outside the pager's
				// own bounds still turn pages.
				return kmViewPager.dispatchTouchEvent(event);
			}
		});
	}
}
