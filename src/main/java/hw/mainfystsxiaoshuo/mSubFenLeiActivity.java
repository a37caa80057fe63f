/*
 * Builds a category screen with a ViewPager of images and a horizontal strip of 15 title items.
 * The images come from a bundled JSON file, for the category index passed in the Intent.
 * `kinitView` loads the entries through `readjson.getwcatelist`, wraps each image value in a map
 * under "images" for `MyAdapter`, and configures paging with a zoom-out page transformer. Touches
 * on the surrounding layout are forwarded to the pager, so swipes anywhere on that layout turn
 * pages. `intscrolldata` fills the scroll view and routes each item click back to the scroll view.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class mSubFenLeiActivity  extends AppCompatActivity  {
    private ViewPager kmViewPager;
    private List<Mlist> mlist = new ArrayList<Mlist>();
    private readjson kmreadjson;
    private mCenterShowHorizontalScrollView mScrollView;
    private final int kmiddlePadding = 20;
    ArrayList klocalArrayList = new ArrayList<HashMap<String, String>>();
    private RelativeLayout kll_layout;
    ViewGroup bannerContainer;
    String posId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subflactivity);
        kinitView();
        intscrolldata();
    }
    private void kinitView() {
        kmViewPager = findViewById(R.id.sflviewPager);
        kll_layout  = findViewById(R.id.sfl_layout);
        Intent intent = getIntent();
        // Falls back to category 0 when the caller did not put a "position" extra.
        int mposition = intent.getIntExtra("position", 0); // 从Intent中获取携带过来的数据
        kmreadjson = new readjson();
        mlist = kmreadjson.getwcatelist("qimeng_tupian.json", mposition);
        for (int i = 0; i < mlist.size(); i++) {
            HashMap<String, String> listitem = new HashMap<>();
            listitem.put("images", mlist.get(i).getImages());
            klocalArrayList.add(listitem);
        }
        kmViewPager.setAdapter(new MyAdapter(this, klocalArrayList));
        kmViewPager.setPageMargin(5);
        // The offscreen limit equals the page count, so once created, every page stays alive
        // rather than being destroyed when scrolled away.
        kmViewPager.setOffscreenPageLimit(klocalArrayList.size());
        kmViewPager.setPageTransformer(true, new MZoomOutPageTransformer()); //设置翻页方式
        // Opens on the second page. With only one image, ViewPager clamps this to page 0.
        kmViewPager.setCurrentItem(1);
        kll_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return  kmViewPager.dispatchTouchEvent(event);
            }
        });
    }

    private void intscrolldata() {
        mScrollView = findViewById(R.id.scrollView);
        // Clearing first means a repeated call rebuilds the strip instead of appending another 15
        // items.
        mScrollView.getLinear().removeAllViews();
        for (int x = 0; x < 15; x ++) {
                View view = View.inflate(mSubFenLeiActivity.this,R.layout.title_item,null);
                TextView   title = view.findViewById(R.id.sfltext);
                ImageView  unline = view.findViewById(R.id.unlinetext);
                mScrollView.addItemView(view, x);
                //调整item间距
                LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams)view.getLayoutParams();
                itemParam.leftMargin = 10;
                itemParam.rightMargin = 10;
                title.setText("小说");
                // Only the fourth item (index 3) starts with its underline visible.
                if (x==3){
                    unline.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mScrollView.onClicked(v);
                    }
                });
            }
    }
}
