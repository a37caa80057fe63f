/*
 * Acts as the launch screen: it needs a network connection, gets privacy consent once, then
 * fetches a remote config and forwards to the next screen. Without a network it only shows a toast
 * and stays on the splash layout. On first run it dims the window and shows a dialog that cannot
 * be dismissed; declining ends the process, and accepting stores a flag so later launches skip the
 * dialog. Both paths then configure and initialise the ad SDK, create handlerone, and start a
 * worker thread. The worker splits the fetched string into list and posts a message; the handler
 * copies fields into Keys and preferences and picks the next activity.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 第一个页面，获取以及解析网址，然后跳转到对应页面
 *
 */
public class mFirsthActivity extends Activity {
    /**
     * Comma-separated config fields, appended by the worker thread and read on the main thread
     * only after its message arrives. Indices 0, 1, 2, 3 and 7 are always read, and 8 to 11 only
     * when present.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Set from field 7; if it stays null the worker reports failure with a negative message code.
     */
    String httpurl = null;
    private String getstr;
    private String[] parameter;
    /**
     * A value of 1 means consent has not yet been given.
     */
    private int hdialog_on = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Returning here skips consent, SDK setup and the config fetch, so no forward navigation
        // ever happens.
        if(!NetworkUtils.isNetworkAvailable(this)){
            Toast.makeText(getApplicationContext(), "需要统计手机使用APP次数数据到服务器，请打开网络", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences preferences=getSharedPreferences("SamSarah", MODE_PRIVATE);
        // "name" defaults to "1", so the consent dialog shows until cunchu_shuju stores "0" after
        // the user agrees.
        hdialog_on = Integer.parseInt(preferences.getString("name","1"));
        if(hdialog_on ==1){
            initPopupWindow();
            kgetdialog();
        }else{
            // Same order as the accept branch: privacy settings come before SDK init, and
            // handlerone is built before threadStart so the worker has a target.
            configureGDTAdSDK();
            GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
            handlerone = getHandler();
            threadStart();
        }
    }
    /**
     * Sets channel 1, enables the mediation tool and turns off install-status collection. It then
     * passes three maps that mark cell id, android id and both IP address keys as false. Both
     * callers run it before initWithoutStart.
     */
    protected void configureGDTAdSDK() {
        // 设置渠道号
        GlobalSetting.setChannel(1);
        // 设置是否启用聚合工具
        GlobalSetting.setEnableMediationTool(true);
        Boolean gdt_phone = false;
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        Map BaiDuGdtLocationMap1 = new HashMap<String, Boolean>();
        BaiDuGdtLocationMap1.put("cell_id", gdt_phone ); //不允许读取基站信息
        GlobalSetting.setAgreeReadPrivacyInfo(BaiDuGdtLocationMap1);

        Map BaiDuGdtLocationMap2 = new HashMap<String, Boolean>();
        BaiDuGdtLocationMap2.put("android_id", gdt_phone ); //不允许读取android_id
        GlobalSetting.setAgreeReadPrivacyInfo(BaiDuGdtLocationMap2);
        Map BaiDuGdtLocationMap4 = new HashMap<String, Boolean>();
        BaiDuGdtLocationMap4.put("mipaddr", gdt_phone ); //不允许读取IP地址
        BaiDuGdtLocationMap4.put("wipaddr", gdt_phone );
        GlobalSetting.setAgreeReadPrivacyInfo(BaiDuGdtLocationMap4);
    }
    /**
     * Kept as a field so the click listener can cancel the dialog it belongs to.
     */
    mXYinsiDialog kmMyDialog;
    /**
     * Restores full opacity, undoing the dimming set by initPopupWindow.
     */
    private void closePopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
    /**
     * commit writes synchronously, so "name" is already "0" before startup continues and the next
     * launch goes straight to the returning-user path.
     */
    public void cunchu_shuju(){
        SharedPreferences preferences=getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("name","0");
        editor.commit();
    }
    /**添加屏幕之间的蒙版效果*/
    protected void initPopupWindow() {
        // Alpha 0.6 together with FLAG_DIM_BEHIND dims the activity behind the dialog;
        // closePopupWindow resets only the alpha.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }
    /**
     * Target for the worker thread's single result message.
     */
    Handler handlerone;
    /**自定义隐私协议弹框*/
    private void kgetdialog() {
        final View mview = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        // The listener tells the two buttons apart by view id; any other id does nothing.
        kmMyDialog = new mXYinsiDialog(this,0, 0, mview, R.style.MyUsualDialog, new mXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    // Declining closes the dialog, restores opacity, then finishes and ends the
                    // whole process.
                    case R.id.textView_canel:
                        kmMyDialog.cancel();
                        closePopupWindow();
                        finish();
                        System.exit(0);
                        break;
                    // Accepting persists consent first, then runs the same startup sequence as a
                    // returning launch.
                    case R.id.textview_ok:
                        kmMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        configureGDTAdSDK();
                        GDTAdSdk.initWithoutStart(mFirsthActivity.this, "YOUR_GDT_APP_ID");
                        handlerone = getHandler();
                        threadStart();
                        break;
                    default:
                        break;
                }
            }
        });
        // Back presses cannot dismiss it, so only the two buttons move the flow forward.
        kmMyDialog.setCancelable(false);// 设置不能取消
        kmMyDialog.show();


    }
    /**
     * Built on the main thread, from onCreate or the dialog click, so handleMessage runs there and
     * can start activities. It is assigned before threadStart, so the worker thread sees it.
     */
    private Handler getHandler() {
        return new Handler() {

            public void handleMessage(Message msg) {
                // A negative code means the fetch or parse failed; go straight to
                // mFirstImplementionsActivity without touching Keys.
                if (msg.what < 0){
                    Intent intent_one = new Intent(mFirsthActivity.this, mFirstImplementionsActivity.class);
                    startActivity(intent_one);
                    finish();
                }
                else{
                    if (list != null) {
                        // A non-negative code is only sent after list.get(7) succeeded, so indices
                        // 0 to 7 exist here.
                        Keys.putcsjorgdtstatus(list.get(3));
                        Keys.putthreestatus(list.get(2));
                        Keys.putfirststatus(list.get(0));
                        Keys.puteighturl(list.get(7));
                        // Optional trailing fields are stored only when present; with 10 fields,
                        // indices 8 and 9 are stored and 10 and 11 are skipped.
                        if(list.size() > 8)
                            Keys.putniceurl(list.get(8));
                        if(list.size() > 9)
                            Keys.puttenurl(list.get(9));
                        if(list.size() > 10)
                            Keys.putelevenurl(list.get(10));
                        if(list.size() > 11)
                            Keys.puttwelveurl(list.get(11));

                        SharedPreferences preferences  = getSharedPreferences("SamSarah", MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        // Field 1 seeds both count values only on the first successful fetch;
                        // after that, "duqu" is "1" and later fetches leave those counts
                        // unchanged.
                        int duqu = Integer.parseInt(preferences.getString("duqu","0"));
                        if(duqu == 0){
                            editor.putString("cishuvalue",list.get(1));
                            editor.putString("jdjmcishuvalue",list.get(1));
                            editor.putString("duqu","1");
                            editor.commit();
                        }
                    }
                    // If field 2 is 0, go to the implementations screens; otherwise field 3 equal
                    // to 1 chooses between the two plain splash screens, and any other value
                    // chooses between the ShenHe splash screens. Keys.getquerenshurumimastatus
                    // equal to QUEREN_MIMA picks the first option of each pair. Example: fields 2
                    // and 3 being "1" and "0" take the last branch.
                    Intent intent;
                    if (Integer.parseInt(list.get(2))== 0) {
                        if(Integer.parseInt(Keys.getquerenshurumimastatus()) == mMimaActivity.QUEREN_MIMA){
                            intent = new Intent(mFirsthActivity.this, mFirstImplementionsActivity.class);
                        }else{
                            intent = new Intent(mFirsthActivity.this, mqsnFirstImplementionsActivity.class);
                        }
                    } else if (Integer.parseInt(list.get(3))== 1) {
                        if(Integer.parseInt(Keys.getquerenshurumimastatus()) == mMimaActivity.QUEREN_MIMA){
                            intent = new Intent(mFirsthActivity.this, mShenHeRSplashActivity.class);
                        }else{
                            intent = new Intent(mFirsthActivity.this, qsnSplashActivity.class);
                        }
                    } else {
                        if(Integer.parseInt(Keys.getquerenshurumimastatus()) == mMimaActivity.QUEREN_MIMA){
                            intent = new Intent(mFirsthActivity.this, mShenHeRSplashActivity.class);
                        }else{
                            intent = new Intent(mFirsthActivity.this, mQsnShenHeRSplashActivity.class);
                        }
                    }
                    startActivity(intent);
                    finish();
                }
            }
        };
    }
    /* 把获得的字符串按分隔符拆分，逐段存入list */
    public void StringSplit(String destStr, String[] strsplit,
                               String regex) {
        String[] viewBuffer = destStr.split(regex);
        for (int i = 0; i < viewBuffer.length; i++) {
            list.add(viewBuffer[i]);
            System.out.println(viewBuffer[i]);
        }
    }
    private void threadStart() {
        // Runs the network fetch off the main thread; the result reaches the UI only through
        // handlerone.
        new Thread() {
            public void run() {
                Message msg = new Message(); //得到一个消息
                try {
                    // The extraction pattern depends on shichang_value; 1 and any value other than
                    // 2 use the same pattern.
                    if (mApplicationController.shichang_value == 1) {
                        getstr = mDMethod.kgetBlogNetDate(getString(R.string.s_url_config), "听书16软件开始(.*?)听书16软件结束");
                    }else if(mApplicationController.shichang_value == 2){
                        getstr = mDMethod.kgetBlogNetDate(getString(R.string.s_url_config), "听书17软件开始(.*?)听书17软件结束");
                    } else {
                        getstr = mDMethod.kgetBlogNetDate(getString(R.string.s_url_config), "听书16软件开始(.*?)听书16软件结束");
                    }
                    StringSplit(getstr, parameter, ",");

                    // Fewer than eight fields makes get(7) throw, and the catch below turns that
                    // into failure; elements from split are never null.
                    if (list.get(7) != null) {
                        httpurl = list.get(7);
                    }
                    if (httpurl == null) {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    msg.what = -1;
                    e.printStackTrace();
                }

                // Exactly one message is sent on every path, so the handler always navigates once.
                handlerone.sendMessage(msg); // 将这个消息放到Handler消息队列中
            };
        }.start();
    }

}
