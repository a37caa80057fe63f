/*
 * Builds a settings tab: it inflates a layout, wires the rows and switches to one click handler,
 * and restores each switch's selected state from the application's shared preferences. onAttach
 * stores the host activity in mActivity before onCreateView runs initLayout, which uses it to show
 * the version name and image cache size. onClick routes clicks by view id. The switch cases flip
 * the view's selected state, commit the new boolean under the same key that initLayout reads, and
 * mostly copy it onto a flag of the application instance. The row cases open other activities, a
 * market page, a share chooser, or flip a shared value.
 */
package hw.mainfystsxiaoshuo.fragment;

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
import hw.mainfystsxiaoshuo.mFirstImplementionsActivity;
import hw.mainfystsxiaoshuo.mMimaActivity;
import hw.mainfystsxiaoshuo.mVSYinshiActivity;
import hw.mainfystsxiaoshuo.mXXieyiActivity;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.LGlideCacheUtil;
import hw.mainfystsxiaoshuo.utils.LPackageUtil;
import hw.mainfystsxiaoshuo.utils.readjson;

/**
 * Implements View.OnClickListener so that one onClick method serves every view registered in
 * initLayout.
 */
public class FirstMyTabFragment extends Fragment implements View.OnClickListener  {

    ImageView ivEyeshieldSwitch;
    ImageView ivxiaoxiEyeshieldSwitch;
    ImageView ivneirongSwitch;
    RelativeLayout krlmefeedback;
    RelativeLayout krlmeprotocol;
    RelativeLayout rlyinprotocol;
    RelativeLayout rlmetuijian;
    RelativeLayout rlmeshouchang;
    RelativeLayout ll_m_2;
    RelativeLayout ll_m_3;
    RelativeLayout ll_m_4;
    private View view;
    RelativeLayout rlmeevaluate;
    ImageView switchNoWifiPlay;
    /**
     * Set by the cast in onAttach, so a host that is not mFirstImplementionsActivity makes that
     * cast throw ClassCastException.
     */
    public mFirstImplementionsActivity mActivity;
    private ImageView kmsearch;
    private EditText edit_search;
    private String mfile;
    ImageView iv_night_switch;
    private readjson kmreadjson ;
    TextView tv_m_2;
    TextView tv_m_3;
    TextView tv_cache;
    TextView mtitle;
    RelativeLayout meitemopenmoshi;
    TextView mqingshaonmos;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        view = inflater.inflate(R.layout.fragent_me, container, false);
        // Must run after the inflate, because every findViewById in initLayout reads from view.
        initLayout();
        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so mActivity is already set when initLayout passes it
        // to LPackageUtil and LGlideCacheUtil.
        mActivity = (mFirstImplementionsActivity) getActivity();
    }

    public void initLayout(){

        ivEyeshieldSwitch = view.findViewById(R.id.iv_eyeshield_switch);
        ivxiaoxiEyeshieldSwitch = view.findViewById(R.id.iv_xiaoxitongzhi_switch);
        ivneirongSwitch = view.findViewById(R.id.iv_neirong_switch);
        iv_night_switch = view.findViewById(R.id.iv_night_switch);
        rlmeevaluate = view.findViewById(R.id.rl_me_evaluate);
        switchNoWifiPlay = view.findViewById(R.id.switch_no_wifi_play);
        krlmefeedback = view.findViewById(R.id.rl_me_feedback);
        krlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        meitemopenmoshi = view.findViewById(R.id.Vrl_meee_qingshaonmos);
        mqingshaonmos = view.findViewById(R.id.mqingshaonmos);
        rlyinprotocol = view.findViewById(R.id.rl_yin_protocol);
        rlmetuijian= view.findViewById(R.id.rl_me_tuijian);
        rlmeshouchang= view.findViewById(R.id.rl_me_shouchang);
        ll_m_2 = view.findViewById(R.id.ll_m_2);
        ll_m_3 = view.findViewById(R.id.ll_m_3);
        ll_m_4 = view.findViewById(R.id.ll_m_4);
        tv_m_2 = view.findViewById(R.id.tv_m_2);
        tv_m_3 = view.findViewById(R.id.tv_m_3);
        tv_cache = view.findViewById(R.id.tv_cache);

        kmsearch = view.findViewById(R.id.search_bar);
        edit_search = view.findViewById(R.id.edit_search);
        mtitle = view.findViewById(R.id.mtitle);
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

        // String.equals is exact and case-sensitive, so only these three manufacturer strings show
        // the row. For example, "oneplus" in lower case hides it.
        if(Build.MANUFACTURER.equals("realme") || Build.MANUFACTURER.equals("OPPO")
                || Build.MANUFACTURER.equals("OnePlus")){
            meitemopenmoshi.setVisibility(View.VISIBLE);
        }else{
            meitemopenmoshi.setVisibility(View.GONE);
        }

        // Integer.parseInt throws NumberFormatException if the stored status is not a decimal
        // number. When it equals QUEREN_MIMA the label uses me_item_openmoshi; any other number
        // gives me_item_guanbimoshi.
        if (Integer.parseInt(Keys.getquerenshurumimastatus())==mMimaActivity.QUEREN_MIMA){
            mqingshaonmos.setText(R.string.me_item_openmoshi);
        }else{
            mqingshaonmos.setText(R.string.me_item_guanbimoshi);
        }

        // With no stored value, the switches fall back to false and start unselected.
        switchNoWifiPlay.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
        ivEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
        ivxiaoxiEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        ivneirongSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_neirong_switch", false));
        iv_night_switch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_night_switch", false));

        // Both helpers get mActivity as their context, which relies on onAttach having run first.
        String versionName = LPackageUtil.getVersionName(mActivity);
        tv_m_3.setText(versionName);
        // The cache size is read once, when the layout is built; only the ll_m_4 click changes
        // this label afterwards.
        String cacheSize = LGlideCacheUtil.getInstance().getCacheSize(mActivity);
        tv_cache.setText(cacheSize);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Asks the package manager which activities can handle a market details URI and returns true
     * when there is at least one. MATCH_DEFAULT_ONLY counts only activities that accept the
     * default category, which startActivity requires. This guards rl_me_evaluate so that
     * startActivity is not called when nothing can open the market link.
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=" + "android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() != 0;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id with no case falls out of the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.Vrl_meee_qingshaonmos:
                Intent mmask = new Intent(getActivity(), mMimaActivity.class);
                startActivity(mmask);
                break;
            // Each toggle reads the current selected state and writes its opposite in three
            // places: the view, the preference, and the application flag. For example, selected
            // true gives setSelected(false), false committed under sp_key_eye_shield_switch, and
            // isOpenEyeShield false. commit writes synchronously, so initLayout sees the new value
            // the next time the layout is built.
            case R.id.iv_eyeshield_switch:
            if (ivEyeshieldSwitch.isSelected()) {
                ivEyeshieldSwitch.setSelected(false);
                mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", false).commit();
                mApplicationController.getInstance().isOpenEyeShield = false;
            } else {
                ivEyeshieldSwitch.setSelected(true);
                mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true).commit();
                mApplicationController.getInstance().isOpenEyeShield = true;
            }
                break;
            case R.id.iv_neirong_switch:
                if (ivneirongSwitch.isSelected()) {
                    ivneirongSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", false).commit();
                    mApplicationController.getInstance().isOpenneirong = false;
                } else {
                    ivneirongSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", true).commit();
                    mApplicationController.getInstance().isOpenneirong= true;
                }
                break;

            // Besides storing the flag, this toggle applies the mode at once: day() when switching
            // off, night(mActivity) when switching on.
            case R.id.iv_night_switch:
                if (iv_night_switch.isSelected()) {
                    iv_night_switch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", false).commit();
                    mApplicationController.getInstance().isOpennight = false;
                    mApplicationController.getInstance().day();
                } else {
                    iv_night_switch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", true).commit();
                    mApplicationController.getInstance().isOpennight = true;
                    mApplicationController.getInstance().night(mActivity);

                }
                break;

            case R.id.iv_xiaoxitongzhi_switch:
                if (ivxiaoxiEyeshieldSwitch.isSelected()) {
                    ivxiaoxiEyeshieldSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", false).commit();
                    mApplicationController.getInstance().isOpenxiaoxi = false;
                } else {
                    ivxiaoxiEyeshieldSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", true).commit();
                    mApplicationController.getInstance().isOpenxiaoxi = true;
                }
                break;

            // Flips a string-valued shared entry and shows a label. A stored "1" shows "是" and
            // stores "0"; any other number shows "否" and stores "1". So two clicks starting from
            // "1" end back at "1". parseInt throws if the stored value is not numeric.
            case R.id.ll_m_2:
                if (Integer.parseInt(Keys.getsharevalue("isCue"))==1){
                    tv_m_2.setText("是");
                    Keys.putStrsharevalue("isCue","0");
                }else{
                    tv_m_2.setText("否");
                    Keys.putStrsharevalue("isCue","1");
                }
                break;

            case R.id.ll_m_4:
            // The label is set straight to "0.0B" after clearing instead of being measured again.
            LGlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
            tv_cache.setText("0.0B");
            break;

            case R.id.rl_me_evaluate:
            if (hasAnyMarketInstalled(getActivity())) {

                // The market URI is built from this app's own package name, so the store opens
                // this app's page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));  //跳转到本应用

                // FLAG_ACTIVITY_NEW_TASK starts the market page in its own task rather than on top
                // of the host's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
                break;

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

                // A plain-text ACTION_SEND wrapped in createChooser, so the user picks the target
                // app on every share instead of using a remembered default.
                Intent textIntent = new Intent(Intent.ACTION_SEND);

                textIntent.setType("text/plain");

                textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");

                textIntent.putExtra(Intent.EXTRA_TEXT, "http://novel-share.example//index.php");

                startActivity(Intent.createChooser(textIntent, "分享"));

                break;

            case R.id.rl_me_shouchang:
                startActivity(new Intent(getActivity(), mBendStoreActivity.class));
                break;

            // Unlike the other switches, this one only writes the preference; no
            // application-instance flag is updated.
            case R.id.switch_no_wifi_play:
                if (switchNoWifiPlay.isSelected()) {
                    switchNoWifiPlay.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
                } else {
                    switchNoWifiPlay.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
                }
            break;
        }
    }
}
