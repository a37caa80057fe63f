/*
 * Builds a bottom tab bar with FragmentTabHost. There is one tab per MainTabsSecond constant, in
 * declaration order, and each tab hosts that constant's fragment class in R.id.fl_content. Every
 * tab shows its icon above its name except the tab at index 1, whose label is hidden. Tapping the
 * R.id.listen image shows a short toast.
 */
package hw.mainfystsxiaoshuo;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import hw.mainfystsxiaoshuo.menu.MainTabsSecond;

public class mSecondImplementionsActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_implementions);

		//版本号不低于4.4
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			// Makes the status bar translucent on API 19 and above, so content can draw under it.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		}

		kinitFragmentTabHost();
	}

	private void kinitFragmentTabHost() {
		FragmentTabHost mFragmenttabhost = findViewById(R.id.tabhost);
		ImageView viewById = findViewById(R.id.listen);

		// setup must run before any tab is added; after that, fragments are placed in
		// R.id.fl_content.
		mFragmenttabhost.setup(getApplicationContext(), getSupportFragmentManager(),
				R.id.fl_content);

		//当前版本号大于10 去除选项卡之间的分隔线
		if (Build.VERSION.SDK_INT > 10)
			mFragmenttabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
		//获取枚举类中的枚举状态
		MainTabsSecond[] values = MainTabsSecond.values();

		// Each pass inflates a tab_indicator view, fills it, and registers the tab with the
		// constant's name as its tag and getCla() as the fragment class.
		for (int i = 0; i < values.length; i++) {
			//获取枚举类中的某一个状态
			MainTabsSecond mtab = values[i];
			//在TabWiget里面得到指定标题
			TabHost.TabSpec tabSpec = mFragmenttabhost.newTabSpec(mtab.getName());
			//控件
			View inflate = View.inflate(getApplicationContext(),
					R.layout.tab_indicator, null);
			TextView tv_indicator = inflate.findViewById(R.id.tv_indicator);
			//图片
			Drawable ma = getApplicationContext().getResources().getDrawable(mtab.getIcon());

			// INVISIBLE rather than GONE keeps the label's space, so the second tab keeps its
			// width and can still be tapped.
			if (i==1){
				tv_indicator.setVisibility(View.INVISIBLE);
			}else {
				//设置图片到上面
				tv_indicator.setCompoundDrawablesWithIntrinsicBounds(null, ma, null,
						null);
				//设置文本内容
				tv_indicator.setText(mtab.getName());
			}

			//设置自定义样式
			tabSpec.setIndicator(inflate);
			//将选项卡添加到tabhost里面
			mFragmenttabhost.addTab(tabSpec, mtab.getCla(), null);
			// Shows a short toast when the listen image is tapped.
			viewById.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Toast.makeText(mSecondImplementionsActivity.this.getApplicationContext(),"点击了图片",Toast.LENGTH_SHORT).show();
				}
			});

		}


	}
}
