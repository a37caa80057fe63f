/*
 * Drives a settings-style tab: it inflates fragent_me, wires a search bar to MSearchListener, and
 * routes taps on nine views through one onClick switch. Call order matters: onAttach casts the
 * host activity, onCreateView stores the inflated view before initLayout reads it, and onStart
 * relies on the listener that initLayout created. Two toggle views mirror boolean preferences,
 * restored in initLayout and written back on each tap. The other entries open fixed activities,
 * the store page for this app if a market app resolves, or a share chooser.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.MSearchListener;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mBendStoreActivity;
import hw.mainfystsxiaoshuo.mFeedBack;
import hw.mainfystsxiaoshuo.mFirstImplementionsActivity;
import hw.mainfystsxiaoshuo.mVSYinshiActivity;
import hw.mainfystsxiaoshuo.mXXieyiActivity;
import hw.mainfystsxiaoshuo.mlikeactivity;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.List;

public class MyTabFragment extends Fragment implements View.OnClickListener {
    RelativeLayout krlmefeedback,rlmeevaluate,rlmeshouchang,rlmetuijian,llmelike,krlmeyinshi,krlmeprotocol;

    private readjson kmreadjson;
    private MSearchListener kmSearchListener;
    private ImageView kmsearch;
    private EditText edit_search;
    private String mfile;
    /**
     * Set in onAttach by casting the host. A host that is not mFirstImplementionsActivity makes
     * that cast throw ClassCastException.
     */
    public mFirstImplementionsActivity mActivity;
    ImageView ivEyeshieldSwitch,switchNoWifiPlay;
    TextView mtitle;

    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        view = inflater.inflate(R.layout.fragent_me, group, false);
        // initLayout looks up every child through the view field, so it must run after the
        // assignment above.
        initLayout();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = ((mFirstImplementionsActivity) getActivity());
    }



    /**
     * Every id must exist in fragent_me. A missing one makes findViewById return null, and the
     * setOnClickListener call that follows then throws NullPointerException.
     */
    public void initLayout() {

        ivEyeshieldSwitch = view.findViewById(R.id.iv_eyeshield_switch);
        rlmeevaluate = view.findViewById(R.id.rl_me_evaluate);
        switchNoWifiPlay = view.findViewById(R.id.switch_no_wifi_play);
        krlmefeedback = view.findViewById(R.id.rl_me_feedback);
        krlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        krlmeyinshi = view.findViewById(R.id.rl_me_yinshi);
        rlmetuijian = view.findViewById(R.id.rl_me_tuijian);
        llmelike = view.findViewById(R.id.ll_me_like);
        rlmeshouchang = view.findViewById(R.id.rl_me_shouchang);


        kmsearch = view.findViewById(R.id.search_bar);
        edit_search = view.findViewById(R.id.edit_search);
        mtitle = view.findViewById(R.id.mtitle);
        /** 搜索框的布局初始化 */
        kmSearchListener = new MSearchListener(getActivity(),kmsearch,edit_search,mtitle,"我的");
        // The same MSearchListener handles both a tap on the search icon and the editor action
        // from the text field.
        kmsearch.setOnClickListener(kmSearchListener);
        edit_search.setOnEditorActionListener(kmSearchListener);

        ivEyeshieldSwitch.setOnClickListener(this);
        rlmeevaluate.setOnClickListener(this);
        switchNoWifiPlay.setOnClickListener(this);
        krlmefeedback.setOnClickListener(this);
        krlmeprotocol.setOnClickListener(this);
        krlmeyinshi.setOnClickListener(this);
        rlmetuijian.setOnClickListener(this);
        llmelike.setOnClickListener(this);
        rlmeshouchang.setOnClickListener(this);

        // Restores each toggle from preferences, defaulting to false when the key is absent. The
        // key strings must match the ones written in onClick, or the state will not survive a
        // restart.
        switchNoWifiPlay.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
        ivEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so kmSearchListener already exists here. The edit field
        // is hidden every time the fragment starts.
        kmSearchListener.hideeditsearch();
    }
    /**
     * 是否安装Android应用市场
     *
     * @param context 上下文
     * @return true代表有安装
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty result list means no market handler, so the method returns false.
        return list.size() != 0;
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the nine views registered in initLayout reach
        // this method, and any other id falls through the switch with no action.
        switch (v.getId()) {
            case R.id.rl_me_evaluate:
                // 跳转应用市场评分，需检查用户手机是否安装了应用市场
                if (hasAnyMarketInstalled(getActivity())) {
                    // Opens the store page for this app's own package. When no market app is
                    // found, the tap does nothing and the user gets no message.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK starts the store in its own task rather than on top
                    // of this app's stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.switch_no_wifi_play:
                // Flips the selected state and persists the new value. commit() writes
                // synchronously on the UI thread and returns a success flag that is ignored here.
                if (switchNoWifiPlay.isSelected()) {
                    switchNoWifiPlay.setSelected(false);
                    mApplicationController.getPreferences().edit()
                            .putBoolean("sp_key_no_wifi_play_video_switch", false)
                            .commit();
                } else {
                    switchNoWifiPlay.setSelected(true);
                    mApplicationController.getPreferences().edit()
                            .putBoolean("sp_key_no_wifi_play_video_switch", true)
                            .commit();
                }
                break;
            // Besides the preference, this toggle also sets isOpenEyeShield on the application
            // instance, so code reading that flag sees the change without rereading preferences.
            // The two must be updated together.
            case R.id.iv_eyeshield_switch:
                if (ivEyeshieldSwitch.isSelected()) {
                    ivEyeshieldSwitch.setSelected(false);
                    mApplicationController.getPreferences().edit()
                            .putBoolean("sp_key_eye_shield_switch", false)
                            .commit();
                    mApplicationController.getInstance().isOpenEyeShield = false;
                } else {
                    ivEyeshieldSwitch.setSelected(true);
                    mApplicationController.getPreferences().edit()
                            .putBoolean("sp_key_eye_shield_switch", true)
                            .commit();
                    mApplicationController.getInstance().isOpenEyeShield = true;
                }
                break;

            case R.id.ll_me_like:
                Intent i=new Intent(getActivity(), mlikeactivity.class);
                startActivity(i);
                break;

            case R.id.rl_me_shouchang:
                Intent i1=new Intent(getActivity(), mBendStoreActivity.class);
                startActivity(i1);
                break;

            case R.id.rl_me_feedback:
                Intent i2=new Intent(getActivity(), mFeedBack.class);
                startActivity(i2);
                break;
            case R.id.rl_me_yinshi:
                Intent i3=new Intent(getActivity(), mVSYinshiActivity.class);
                startActivity(i3);
                break;
            case R.id.rl_me_protocol:
                Intent i4=new Intent(getActivity(), mXXieyiActivity.class);
                startActivity(i4);
                break;
            case R.id.rl_me_tuijian:
                // Builds an ACTION_SEND intent with plain text and a fixed subject and body. It is
                // wrapped in a chooser so the user picks the target app each time.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "http://app.example//index.php");

                startActivity(Intent.createChooser(shareIntent, "分享"));
                break;
        }
    }
}
