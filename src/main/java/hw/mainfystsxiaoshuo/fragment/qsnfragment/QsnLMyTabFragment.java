/*
 * Builds the "me" settings tab: the fragment inflates its layout, binds the rows and switches in
 * initLayout, and routes every click through the single onClick switch on the view id. Switch
 * states are restored from the application's shared preferences when the layout is built. Each
 * click either flips a switch, launches another screen, opens a share chooser or the app-store
 * page, or clears the image cache. A toggle writes the preference and, for most switches, a
 * matching flag on the application instance. onAttach must run before initLayout, because
 * initLayout passes mActivity to the version-name and cache-size helpers.
 */
package hw.mainfystsxiaoshuo.fragment.qsnfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mBendStoreActivity;
import hw.mainfystsxiaoshuo.mFeedBack;
import hw.mainfystsxiaoshuo.mMimaActivity;
import hw.mainfystsxiaoshuo.mVSYinshiActivity;
import hw.mainfystsxiaoshuo.mXXieyiActivity;
import hw.mainfystsxiaoshuo.mqsnFirstImplementionsActivity;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.LGlideCacheUtil;
import hw.mainfystsxiaoshuo.utils.LPackageUtil;
import hw.mainfystsxiaoshuo.utils.readjson;

public class QsnLMyTabFragment extends Fragment implements View.OnClickListener {
//    蔽眼保护色
    ImageView ivEyeshieldSwitch;
    ImageView ivxiaoxiEyeshieldSwitch;
    ImageView switchNoWifiPlay;
    ImageView iv_night_switch;
    ImageView ivneirongSwitch;
    RelativeLayout rlmetuijian;
    RelativeLayout rlmeshouchang;
    RelativeLayout meitemopenmoshi;
    TextView mqingshaonmos;
    RelativeLayout krlmefeedback;
    RelativeLayout krlmeprotocol;
    RelativeLayout rlyinprotocol;


    RelativeLayout ll_m_2;
    RelativeLayout ll_m_3;
    RelativeLayout ll_m_4;
    TextView tv_m_2;
    TextView tv_m_3;
    TextView tv_cache;

//    软件评价
    RelativeLayout rlmeevaluate;
    RelativeLayout llmelike;
    private String mfile;
    private View view;
    /**
     * Host activity cast in onAttach and passed to the version, cache and night-mode helpers, so
     * it is null until the fragment is attached.
     */
    public mqsnFirstImplementionsActivity mActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initLayout looks up every child view through it, so it must be
        // inflated before initLayout is called.
        view = inflater.inflate(R.layout.fragent_me, container, false);
        initLayout();
        return view;
    }
    @Override
    public void onAttach (Activity activity){
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        mActivity = (mqsnFirstImplementionsActivity)getActivity();
    }

    /**
     * Every listed id must exist in fragent_me; a missing one leaves its field null and the
     * following setOnClickListener or setText call throws.
     */
    public  void  initLayout(){
        ivEyeshieldSwitch=view.findViewById(R.id.iv_eyeshield_switch);
        ivxiaoxiEyeshieldSwitch=view.findViewById(R.id.iv_xiaoxitongzhi_switch);
        ivneirongSwitch=view.findViewById(R.id.iv_neirong_switch);
        iv_night_switch=view.findViewById(R.id.iv_night_switch);
        rlmeevaluate=view.findViewById(R.id.rl_me_evaluate);
        switchNoWifiPlay=view.findViewById(R.id.switch_no_wifi_play);
        krlmefeedback=view.findViewById(R.id.rl_me_feedback);
        krlmeprotocol=view.findViewById(R.id.rl_me_protocol);
        meitemopenmoshi=view.findViewById(R.id.Vrl_meee_qingshaonmos);
        mqingshaonmos=view.findViewById(R.id.mqingshaonmos);
        rlyinprotocol=view.findViewById(R.id.rl_yin_protocol);
        rlmetuijian=view.findViewById(R.id.rl_me_tuijian);
        rlmeshouchang=view.findViewById(R.id.rl_me_shouchang);

        ll_m_2 = view.findViewById(R.id.ll_m_2);
        ll_m_3 = view.findViewById(R.id.ll_m_3);
        ll_m_4 = view.findViewById(R.id.ll_m_4);

        tv_m_2 = view.findViewById(R.id.tv_m_2);
        tv_m_3 = view.findViewById(R.id.tv_m_3);
        tv_cache = view.findViewById(R.id.tv_cache);

        kmsearch = view.findViewById(R.id.search_bar);
        edit_search = view.findViewById(R.id.edit_search);
        mtitle = view.findViewById(R.id.mtitle);
//        蔽眼保护色
        meitemopenmoshi.setOnClickListener(this);
        ivEyeshieldSwitch.setOnClickListener(this);
        ivxiaoxiEyeshieldSwitch.setOnClickListener(this);
        ivneirongSwitch.setOnClickListener(this);
        rlmeevaluate.setOnClickListener(this);
        switchNoWifiPlay.setOnClickListener(this);
        krlmefeedback.setOnClickListener(this);
        krlmeprotocol.setOnClickListener(this);
        rlyinprotocol.setOnClickListener(this);
        rlmetuijian.setOnClickListener(this);
        rlmeshouchang.setOnClickListener(this);


        iv_night_switch.setOnClickListener(this);
        ll_m_2.setOnClickListener(this);
        ll_m_3.setOnClickListener(this);
        ll_m_4.setOnClickListener(this);


        // 只在部分厂商的手机上显示
        if(Build.MANUFACTURER.equals("realme")  || Build.MANUFACTURER.equals("OPPO") || Build.MANUFACTURER.equals("OnePlus")){
            meitemopenmoshi.setVisibility(View.VISIBLE);
        }else{
            meitemopenmoshi.setVisibility(View.GONE);
        }

//        密码
        if (Integer.parseInt(Keys.getquerenshurumimastatus())==mMimaActivity.QUEREN_MIMA){
            mqingshaonmos.setText(R.string.me_item_openmoshi);
        }else {
            mqingshaonmos.setText(R.string.me_item_guanbimoshi);
        }

        //从sp 中获取开关数据
        boolean switchNoWifi = mApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false);
        switchNoWifiPlay.setSelected(switchNoWifi);


        boolean switcheye = mApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false);
        ivEyeshieldSwitch.setSelected(switcheye);
        ivxiaoxiEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        ivneirongSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_neirong_switch", false));
        iv_night_switch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_night_switch", false));

        // Relies on mActivity set in onAttach; the cache size is read once here and refreshed only
        // by the clear-cache row.
        String versionName = LPackageUtil.getVersionName(mActivity);
        //        版本号
        tv_m_3.setText(versionName);
//        管理缓存
        String cacheSize = LGlideCacheUtil.getInstance().getCacheSize(mActivity);
        tv_cache.setText(cacheSize);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    //判断手机是否安装了应用商店

    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> resolveInfoList =
                context.getPackageManager().queryIntentActivities(
                        intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() != 0;
    }

    private ImageView kmsearch;
    private EditText edit_search;
    TextView mtitle;
    private readjson kmreadjson ;

    @Override
    public void onClick(View v) {
        // Rows without a case fall through to default and do nothing.
        switch (v.getId()){

            case R.id.Vrl_meee_qingshaonmos:
                startActivity(new Intent(getActivity(), mMimaActivity.class));
                break;
            case R.id.rl_me_evaluate:
                // With no store app installed the click is silently ignored, so no
                // unresolved-intent exception can arise from startActivity.
                if (hasAnyMarketInstalled(getActivity())) {//只有安装了应用商店才跳转
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    // Starts the store activity in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                break;

//            蔽眼
            case R.id.iv_eyeshield_switch:
                // Each toggle keeps three things in step: the view's selected state, the
                // preference committed synchronously, and the in-memory flag on the application
                // instance that other code reads without going back to preferences.
                if (ivEyeshieldSwitch.isSelected()) {
                    ivEyeshieldSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", false).commit();
                    mApplicationController.getInstance().isOpenEyeShield=false;
                } else {
                    ivEyeshieldSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true).commit();
                    mApplicationController.getInstance().isOpenEyeShield=true;
                }

                break;

            //          消息通知栏保护色
            case R.id.iv_xiaoxitongzhi_switch:
                if (ivxiaoxiEyeshieldSwitch.isSelected()) {
                    ivxiaoxiEyeshieldSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", false).commit();
                    mApplicationController.getInstance().isOpenxiaoxi=false;
                } else {
                    ivxiaoxiEyeshieldSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", true).commit();
                    mApplicationController.getInstance().isOpenxiaoxi=true;
                }
                break;

            //          内容保护色
            case R.id.iv_neirong_switch:
                if (ivneirongSwitch.isSelected()) {
                    ivneirongSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", false).commit();
                    mApplicationController.getInstance().isOpenneirong=false;

                } else {
                    ivneirongSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", true).commit();
                    mApplicationController.getInstance().isOpenneirong=true;
                }
                break;
//          夜间模式
            case R.id.iv_night_switch:
                if (iv_night_switch.isSelected()) {
                    iv_night_switch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", false).commit();
                    mApplicationController.getInstance().isOpennight=false;
                    // Night mode is the only switch that also applies the theme change right away:
                    // day() here, night(mActivity) in the other branch.
                    mApplicationController.getInstance().day();
                } else {
                    iv_night_switch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", true).commit();
                    mApplicationController.getInstance().isOpennight=true;
                    mApplicationController.getInstance().night(mActivity);
                }

                break;
//          二级跳转
            case R.id.rl_me_feedback:
                startActivity(new Intent(getActivity(), mFeedBack.class));
                break;
            case R.id.rl_me_protocol:
                startActivity(new Intent(getActivity(), mXXieyiActivity.class));
                break;
            case R.id.rl_yin_protocol:
                startActivity(new Intent(getActivity(), mVSYinshiActivity.class));
                break;
            case R.id.rl_me_tuijian:
                // Opens a system chooser so the user picks the app that receives the plain-text
                // subject and link.
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                textIntent.putExtra(Intent.EXTRA_TEXT, "http://share.example//index.php");
                startActivity(Intent.createChooser(textIntent,"分享"));
                break;

            case R.id.rl_me_shouchang:
                startActivity(new Intent(getActivity(), mBendStoreActivity.class));
                break;

//            无网络开关
            case R.id.switch_no_wifi_play:
                // Unlike the other switches, this one only persists the preference and sets no
                // flag on the application instance.
                if (switchNoWifiPlay.isSelected()) {
                    switchNoWifiPlay.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
                } else {
                    switchNoWifiPlay.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
                }
                break;

            case R.id.ll_m_2:
                // 切换 isCue 开关
                if(Integer.parseInt(Keys.getsharevalue("isCue"))==1){
                    tv_m_2.setText("是");
                    Keys.putStrsharevalue("isCue","0");
                }else{
                    tv_m_2.setText("否");
                    Keys.putStrsharevalue("isCue","1");
                }
                // Leaves onClick directly; nothing follows the switch, so this acts the same as
                // break.
                return;

            // The version row has no action; tv_m_3 only displays the version name set in
            // initLayout.
            case R.id.ll_m_3:
                break;

            case R.id.ll_m_4://清除缓存

                // Clears Glide's memory cache, then shows a fixed "0.0B" label instead of
                // recomputing the size.
                LGlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);

                tv_cache.setText("0.0B");
                break;

            default:


                break;

        }
    }
}
