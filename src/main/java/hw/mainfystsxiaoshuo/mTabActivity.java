/*
 * Hosts the main tabbed screen: a custom ViewPager paired with a TabLayout, whose tabs and
 * fragments depend on the status string from `Keys.getcsjorgdtstatus()`. `onCreate` goes full
 * screen, builds the tabs in `init` and registers a connectivity receiver, which `onDestroy`
 * unregisters. It also creates a screen-dim wake lock that `onResume` acquires and `onPause`
 * releases, and shows a banner through `Constants` when the status is 1. Back and other key
 * presses go first to the current page's fragment, and reach the activity only if the fragment
 * does not consume them. Helper methods show a privacy dialog, dim or restore the window, save a
 * preference flag, and offer to open wireless settings.
 */
package hw.mainfystsxiaoshuo;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import gdtong.Constants;

import hw.mainfystsxiaoshuo.fragment.LMyTabFragment;
import hw.mainfystsxiaoshuo.fragment.WEBMyTabFragment;
import hw.mainfystsxiaoshuo.fragment.lazyloadfragment.FmPagerAdapter;
import hw.mainfystsxiaoshuo.utils.Keys;

import java.util.ArrayList;

public class mTabActivity extends FragmentActivity  {
    public mMyViewPager viewPager;
    public TabLayout ktabLayout;
    private Button mbutton1;
    //广告源
    private String csjorgdt="";
    ViewGroup bannerContainer;
    String posId;
    private  int kdialog_on=1;
    private  int kscreenWidth;
    private  int kscreenHeight;
    mXYinsiDialog kmMyDialog;
    private mNetworkChange knetworkChange;
    private IntentFilter kintentFilter;
    private FrameLayout kmExpressContainer;
    public ArrayList<Fragment> kfragments = new ArrayList<>();
    private mDraggingButton mDraggingButton = null;
    String[] topics= new String[]{ "首页","经典分类","经典节目","我的" };
    String[] morentopics= new String[]{ "首页","设置" };
    int[] tubiao={R.mipmap.tab_icon_childcare,R.mipmap.tab_icon_qimeng};
    PowerManager.WakeLock kmWakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, which is why this
        // comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tab);
        init();
        getWindow().addFlags( WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags (WindowManager.LayoutParams.
                FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //注册网络广播接收者
        kintentFilter = new IntentFilter();
        kintentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        knetworkChange = new mNetworkChange();
        // Must stay paired with `unregisterReceiver` in `onDestroy`. Unregistering a receiver that
        // was never registered throws `IllegalArgumentException`.
        this.registerReceiver(knetworkChange, kintentFilter);
        //保持手机屏幕常亮
        PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
        //参数一为 SCREEN_DIM_WAKE_LOCK 使屏幕变暗
        //参数二为tag 方便查找
        kmWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");   //参数形式唤醒
        // Acquiring and releasing at once leaves the lock released after `onCreate`. The lock is
        // actually held between `onResume` and `onPause`.
        kmWakeLock.acquire();//再申请wakelock锁
        kmWakeLock.release();//释放wakelock锁
        //显示横幅广告
        csjorgdt= Keys.getcsjorgdtstatus();
        // `parseInt` throws `NumberFormatException` if the stored status is not numeric. A value
        // of "1" shows the banner; any other number skips it.
        if(Integer.parseInt(csjorgdt)==1){
            ViewGroup group = this.findViewById(R.id.kbannerContainer);
            new Constants(this).showBannerAD(group);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The wake lock is reference counted by default. This acquire must be balanced by the
        // release in `onPause`, because releasing a lock that is not held throws.
        kmWakeLock.acquire();   /*申请wakelock锁*/
    }

    @Override
    protected void onPause() {
        super.onPause();
        kmWakeLock.release();
    }

    /** 获取屏幕的尺寸： 分辨率，像素密度比，单位像素*/
    public void getAndroidScreenProperty()
    {
        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        int height = dm.heightPixels; // 屏幕高度（像素）
        float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        kscreenWidth = (int) (width / density); // 屏幕宽度(dp)
        kscreenHeight = (int) (height / density);// 屏幕高度(dp)
    }
    private  void kgetdialog(){
        // The dialog is not cancelable, so only its two buttons close it. Agreeing closes it,
        // restores window alpha and calls `cunchu_shuju`. Refusing closes it, restores alpha and
        // shows a toast, without saving anything.
        View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        //实例化自定义的MyDialog类
        kmMyDialog = new mXYinsiDialog(mTabActivity.this,0,0, view, R.style.MyUsualDialog,new mXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                //对控件的id进行判断,此处的view就是自定义布局中的元素控件
                switch (view.getId()) {
                    case R.id.textview_ok:  //同意的点击事件
                        kmMyDialog.cancel(); //关闭对话框
                        closePopupWindow();
                        cunchu_shuju();
                        break;
                    case R.id.textView_canel:  //不同意的点击事件
                        kmMyDialog.cancel(); //关闭对话框
                        closePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        } );
        //初始化完成后，必须调用dialog.show()方法,否则，自定义的对话框无法显示
        kmMyDialog.setCancelable(false);
        kmMyDialog.show();
    }
    /** 关闭和恢复 蒙板层的 透明度*/
    private void closePopupWindow()
    {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Undoes the 0.6 alpha set by `initPopupWindow`. Only alpha is reset here;
        // `FLAG_DIM_BEHIND` stays on the window.
        params.alpha = 1.0f; // 蒙板层恢复原样
        this.getWindow().setAttributes(params );
    }
    protected void initPopupWindow() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha=0.6f; // 增加蒙板层的透明度
        this.getWindow().setAttributes(params);
        this.getWindow().addFlags( WindowManager.LayoutParams. FLAG_DIM_BEHIND);
    }
    public  void cunchu_shuju(){
        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //存数据，第一个参数是key，第二个参数是值
        editor.putString("name", "0");
        // `commit` writes synchronously on the calling thread, storing "name" = "0" in the
        // "SamSarah" preferences.
        editor.commit();
    }
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with height equal to width divided by 6.4 and rounded. For example,
        // 1080 px wide gives 1080 / 6.4 = 168.75, which rounds to 169 px high.
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    /** 初始化标签页*/
    private void init() {
        viewPager = (mMyViewPager) findViewById(R.id.viewpager);
        ktabLayout = findViewById(R.id.tablayout);
        mbutton1 = findViewById(R.id.center_bar);
        mbutton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setNetworkMethod1(mTabActivity.this);
            }
        });
        getIntent();
        // Uses the four-entry `topics` length in both branches, so in the two-tab mode every page
        // also stays loaded.
        viewPager.setOffscreenPageLimit(topics.length);
        // Status 2, 4 or 5 selects two tabs: the first fragment plus a web fragment, with icons
        // from `tubiao`, which has exactly two entries. Any other number selects four text-only
        // tabs. Each comparison parses the status again.
        if (Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4 || Integer.parseInt(Keys.getcsjorgdtstatus())==5){
            for (int x = 0; x < morentopics.length; x++) {
                ktabLayout.addTab(ktabLayout.newTab());
                if (x == 0 ) {
                    kfragments.add(new mSubFragment());
                } else {
                    kfragments.add(new WEBMyTabFragment());
                }
            }
            viewPager.setAdapter(new FmPagerAdapter(kfragments, getSupportFragmentManager()));
            // `setupWithViewPager` rebuilds the tabs from the adapter, replacing those added in
            // the loop above. That is why titles and icons are set only after this call.
            ktabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < morentopics.length; i++) {
                ktabLayout.getTabAt(i).setText(morentopics[i]);
                ktabLayout.getTabAt(i).setIcon(tubiao[i]);
            }
        }else{
            for (int x = 0; x < topics.length; x++) {
                ktabLayout.addTab(ktabLayout.newTab());
                 if (x == 0 ) {
                    kfragments.add(new mSubFragment());
                 } else if (x == 1  ) {
                    kfragments.add(new mKRQTJFragment());
                 } else if (x == 2  ) {
                     kfragments.add(new mKJDJMFragment());
                 }
                 else {
                    kfragments.add(new LMyTabFragment());
                 }
            }
            viewPager.setAdapter(new FmPagerAdapter(kfragments, getSupportFragmentManager()));
            ktabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < topics.length; i++) {
                ktabLayout.getTabAt(i).setText(topics[i]);
            }
        }

        // Always opens on the first tab, which is an `mSubFragment` in both modes.
        viewPager.setCurrentItem(0);

    }
    public void setNetworkMethod1(final Context context) {
        //提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // Both buttons finish this activity. "设置" first opens the wireless settings screen, and
        // "取消" only closes the dialog.
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                // API levels above 10 use the public `ACTION_WIRELESS_SETTINGS` action. Older ones
                // target the settings app's wireless screen by explicit component.
                if (Build.VERSION.SDK_INT > 10) {//判断手机系统的版本  即API大于10 就是3.0或以上版本
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    /** 触发返回事件*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Maps the current page to the fragment that gets the key. In two-tab mode, every page
        // goes to `kfragments.get(0)`. In four-tab mode, page 1 goes to `mKRQTJFragment`, page 2
        // to `mKJDJMFragment`, and pages 0 and 3 to the `mSubFragment` at index 0. The casts
        // depend on the fragment order built in `init`.
        boolean b = false;
        if (kfragments != null && kfragments.size() >= 1) {
            if (this.viewPager.getCurrentItem() == 1 ) {
                if (Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4 || Integer.parseInt(Keys.getcsjorgdtstatus())==5){
                    b = ((mSubFragment) kfragments.get(0)).onKeyDown(keyCode, event);
                }else{
                    b = ((mKRQTJFragment)kfragments.get(1)).onKeyDown(keyCode, event);
                }

            }else if (this.viewPager.getCurrentItem() == 2 ) {
               if (Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4 || Integer.parseInt(Keys.getcsjorgdtstatus())==5){
                    b = ((mSubFragment) kfragments.get(0)).onKeyDown(keyCode, event);
                }else{
                   b = ((mKJDJMFragment)kfragments.get(2)).onKeyDown(keyCode, event);
               }

            } else{
                b = ((mSubFragment) kfragments.get(0)).onKeyDown(keyCode, event);
            }
        }
        // A `true` from the fragment consumes the key. Otherwise default handling applies, under
        // which Back finishes the activity.
        if (b == true) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(knetworkChange);
    }
}
