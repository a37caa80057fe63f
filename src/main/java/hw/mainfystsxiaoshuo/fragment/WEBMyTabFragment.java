/*
 * Builds the "me" settings tab: it inflates a layout, finds its rows and switch icons, sets each
 * switch's selected state from a stored boolean preference, and shows the app version name and the
 * image cache size. A single onClick dispatches on the view id. A switch tap flips the icon's
 * selected state and commits the new value to preferences, and every switch except no-wifi play
 * also sets a matching flag on the application controller. Row taps start activities, open a share
 * chooser, open a store page, flip a stored string flag or clear the image cache. initLayout reads
 * mActivity, which onAttach sets before onCreateView runs.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mBendStoreActivity;
import hw.mainfystsxiaoshuo.mFeedBack;
import hw.mainfystsxiaoshuo.mTabActivity;
import hw.mainfystsxiaoshuo.mVSYinshiActivity;
import hw.mainfystsxiaoshuo.mXXieyiActivity;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.LGlideCacheUtil;
import hw.mainfystsxiaoshuo.utils.LPackageUtil;
import hw.mainfystsxiaoshuo.utils.readjson;

/**
 * 我的界面对应的fragment
 */
public class WEBMyTabFragment extends Fragment implements View.OnClickListener  {

    /**
     * Set in onAttach by casting the host activity, so this fragment needs an mTabActivity host;
     * any other host makes the cast throw ClassCastException.
     */
    public mTabActivity mActivity;
    // 控件
    RelativeLayout ll_m_4;
    RelativeLayout ll_m_2;
    RelativeLayout ll_m_3;
    TextView mtitle;
    ImageView iv_night_switch;
    RelativeLayout rlmetuijian,rlmeshouchang;
    RelativeLayout rlyinprotocol,llmelike,rlshipin_evaluate;

    TextView tv_m_2;
    TextView tv_m_3;


    private ImageView kmsearch;
    private EditText edit_search;

    /**
     * Root of the inflated layout; initLayout finds every control through it, so it must be
     * assigned before initLayout runs.
     */
    private View view;
    private FrameLayout mAdContainer;
    private String csjorgdt="";
    private String mfile;

    TextView tv_cache;

    private RelativeLayout PmAdContainer;

    private readjson kmreadjson;

    RelativeLayout krlmefeedback;
    RelativeLayout rlmeevaluate;
    RelativeLayout krlmeprotocol;
    /**
     * Each switch icon stores its on/off value in its selected state: initLayout sets it from a
     * preference and onClick flips it and writes it back.
     */
    ImageView switchNoWifiPlay;
    ImageView ivEyeshieldSwitch;//护眼开关
    ImageView ivxiaoxiEyeshieldSwitch;//消息通知开关
    ImageView ivneirongSwitch;//内容推荐开关


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With attachToRoot false, the container only supplies layout params; the fragment manager
        // adds the returned view to the container itself.
        view = inflater.inflate(R.layout.fragent_me, container,false);

        // Must come after the inflate, because initLayout reads every control from view.
        initLayout();

        return view;

    }

    /**
     * 一般在每次用户切换到这个Fragment的时候，这个函数就被会触发
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 在这里，正式将此时被传过来的activity作为自己的activity来用。
        mActivity = (mTabActivity) getActivity();

    }


    /**
     * 初始化布局控件
     * */
    public void initLayout() {
        ivEyeshieldSwitch=view.findViewById(R.id.iv_eyeshield_switch);
        ivxiaoxiEyeshieldSwitch=view.findViewById(R.id.iv_xiaoxitongzhi_switch);
        ivneirongSwitch=view.findViewById(R.id.iv_neirong_switch);
        iv_night_switch = view.findViewById(R.id.iv_night_switch);
        rlmeevaluate = view.findViewById(R.id.rl_me_evaluate);
        rlshipin_evaluate = view.findViewById(R.id.rl_shipin_evaluate);
        switchNoWifiPlay = view.findViewById(R.id.switch_no_wifi_play);
        krlmefeedback = view.findViewById(R.id.rl_me_feedback);
        krlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        rlyinprotocol = view.findViewById(R.id.rl_yin_protocol);
        rlmetuijian = view.findViewById(R.id.rl_me_tuijian);
        rlmeshouchang = view.findViewById(R.id.rl_me_shouchang);

        ll_m_2 = view.findViewById(R.id.ll_m_2);
        ll_m_3 = view.findViewById(R.id.ll_m_3);
        ll_m_4 = view.findViewById(R.id.ll_m_4);

        tv_m_2 = view.findViewById(R.id.tv_m_2);
        tv_m_3 = view.findViewById(R.id.tv_m_3);

        tv_cache = view.findViewById(R.id.tv_cache);

        kmsearch = view.findViewById(R.id.search_bar);
        edit_search = view.findViewById(R.id.edit_search);

        mtitle = view.findViewById(R.id.mtitle);

        // All listeners point at this fragment, so every tap lands in the single onClick and is
        // told apart by view id.
        ivEyeshieldSwitch.setOnClickListener(this);
        ivxiaoxiEyeshieldSwitch.setOnClickListener(this);
        ivneirongSwitch.setOnClickListener(this);
        rlmeevaluate.setOnClickListener(this);
        switchNoWifiPlay.setOnClickListener(this);
        krlmefeedback.setOnClickListener(this);
        krlmeprotocol.setOnClickListener(this);
        rlyinprotocol.setOnClickListener(this);
        rlshipin_evaluate.setOnClickListener(this);


        rlmetuijian.setOnClickListener(this);
        rlmeshouchang.setOnClickListener(this);
        iv_night_switch.setOnClickListener(this);
        ll_m_2.setOnClickListener(this);
        ll_m_3.setOnClickListener(this);
        ll_m_4.setOnClickListener(this);
        // 无网收听视频
        switchNoWifiPlay.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
        //护眼模式
        ivEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
        // Each stored boolean defaults to false, so on a first launch with no saved values every
        // switch shows as off.
        ivxiaoxiEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        ivneirongSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_neirong_switch", false));
        iv_night_switch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_night_switch", false));
        // mActivity is already set here, because onAttach runs before onCreateView in the fragment
        // lifecycle.
        String localVersion = LPackageUtil.getVersionName(mActivity);
        tv_m_3.setText(localVersion);
        // The cache size is measured once, when the layout is built; the clear-cache row later
        // replaces the text with a fixed value instead of measuring again.
        String cacheSize = LGlideCacheUtil.getInstance().getCacheSize(mActivity);
        tv_cache.setText(cacheSize);

    }




    @Override
    public void onStart()
    {
        super.onStart();
    }



    /**
     * Asks the package manager for activities matching a market details link; the rate row starts
     * the store only when at least one match is found, so the result is true for one or more
     * matches and false for none.
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0;
    }





    @Override
    public void onClick(View v) {
        // Each switch case follows the same steps: read the selected state, set the opposite,
        // commit() it synchronously to preferences, and for most switches copy it into a field on
        // the application controller.
        switch (v.getId()) {
            case R.id.iv_eyeshield_switch://护眼

                // Selected means on, so a tap while selected turns the feature off and a tap while
                // unselected turns it on.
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

            case R.id.iv_xiaoxitongzhi_switch://消息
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

            case R.id.iv_neirong_switch://内容推荐
                if (ivneirongSwitch.isSelected()) {
                    ivneirongSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", false).commit();
                    mApplicationController.getInstance().isOpenneirong = false;
                } else {
                    ivneirongSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", true).commit();
                    mApplicationController.getInstance().isOpenneirong = true;
                }

                break;
            case R.id.rl_me_evaluate:
                if(hasAnyMarketInstalled(this.getActivity())){
                    // The store link is built from this app's own package name, so the store opens
                    // on this app's details page; FLAG_ACTIVITY_NEW_TASK starts the store in its
                    // own task.
                    Intent s = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+this.getActivity().getPackageName()));
                    s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(s);
                }
                break;
            case R.id.switch_no_wifi_play:
                // Unlike the other switches, this one is only persisted; no application-controller
                // field is changed.
                if (switchNoWifiPlay.isSelected()) {
                    switchNoWifiPlay.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
                } else {
                    switchNoWifiPlay.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
                }
                break;

            //意见跳转
            case R.id.rl_me_feedback:
                Intent ii = new Intent(getActivity(), mFeedBack.class);
                startActivity(ii);
                break;

            case R.id.rl_me_protocol://用户协议
                Intent ooo = new Intent(getActivity(), mXXieyiActivity.class);
                startActivity(ooo);

                break;

            //隐私政策
            case R.id.rl_yin_protocol:

                Intent newIntent = new Intent(getActivity(), mVSYinshiActivity.class);
                startActivity(newIntent);
                break;
            //转发
            case R.id.rl_me_tuijian:
                // Shares a fixed subject and link as plain text; createChooser makes the user pick
                // the target app on every tap.
                Intent tuijian = new Intent(Intent.ACTION_SEND);
                tuijian.setType("text/plain");
                tuijian.putExtra(Intent.EXTRA_SUBJECT, "分享");
                tuijian.putExtra(Intent.EXTRA_TEXT, "http://app.example//index.php");
                startActivity(Intent.createChooser(tuijian, "分享"));

                break;
            //收藏
            case R.id.rl_me_shouchang:
                Intent aaa = new Intent(getActivity(), mBendStoreActivity.class);
                startActivity(aaa);

                break;

            //夜间模式
            case R.id.iv_night_switch:
                if (iv_night_switch.isSelected()) {
                    iv_night_switch.setSelected(false);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", false).commit();
                    mApplicationController.getInstance().isOpennight = false;
                    // Turning night mode off calls day() with no argument, while turning it on
                    // passes mActivity to night().
                    mApplicationController.getInstance().day();
                } else {
                    iv_night_switch.setSelected(true);
                    mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", true).commit();
                    mApplicationController.getInstance().isOpennight = true;

                    mApplicationController.getInstance().night(mActivity);
                }

                break;

            case R.id.ll_m_2://开启是否推荐
                // isCue is stored as a string and parsed, so parseInt throws NumberFormatException
                // if the stored value is not an integer. For example, with "1" stored the label
                // becomes 是 and "0" is saved; with any other number the label becomes 否 and "1" is
                // saved.
                if( Integer.parseInt(Keys.getsharevalue("isCue"))  == 1){
                    tv_m_2.setText("是");
                    Keys.putStrsharevalue("isCue","0");
                }else{
                    tv_m_2.setText("否");
                    Keys.putStrsharevalue("isCue","1");
                }
                break;

            case R.id.ll_m_4://清理缓存
                // Clears Glide's in-memory image cache, then shows a fixed "0.0B" rather than
                // measuring the size again.
                LGlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
                tv_cache.setText("0.0B");

                break;



        }
    }




}
