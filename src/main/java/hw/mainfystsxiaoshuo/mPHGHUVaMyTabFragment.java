/*
 * Builds the personal page: it inflates the layout, finds the row views, and makes this fragment
 * their single click listener. onClick then routes each row id to an activity or to the app
 * market. The mode row is shown only on three manufacturers. Its label is chosen by comparing a
 * stored password status with mMimaActivity.QUEREN_MIMA. The evaluate row opens this package's
 * market page only when hasAnyMarketInstalled finds an activity that can handle a market link.
 */
package hw.mainfystsxiaoshuo;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.utils.Keys;

import java.util.List;

/**
 * desc：个人信息页面Fragment
 */

public class mPHGHUVaMyTabFragment extends Fragment implements View.OnClickListener {

    private View view;
    RelativeLayout  rlmefeedback;
    RelativeLayout  rlmeprotocol;
    RelativeLayout rl_me_evaluate,rl_me_yinshi,meitemopenmoshi;
    RelativeLayout rlmeevaluate;
    TextView mqingshaonmos;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // view itself. initLayout reads the view field, so it must run after this assignment.
        view = inflater.inflate(R.layout.pfragent_me, container, false);
        initLayout();
        return view;
    }

    public void initLayout() {
        // Both fields point to the same row view, and only rl_me_evaluate gets the click listener.
        rlmeevaluate = view.findViewById(R.id.Vrl_me_evaluaate);
        rl_me_evaluate = view.findViewById(R.id.Vrl_me_evaluaate);
        rlmefeedback = view.findViewById(R.id.rl_me_feedback);
        rlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        rl_me_yinshi = view.findViewById(R.id.Vrl_me_yinnshi);
        meitemopenmoshi= view.findViewById(R.id.Vrl_meee_qingshaonmos);
        mqingshaonmos= view.findViewById(R.id.mqingshaonmos);
        // This is an exact, case-sensitive comparison with Build.MANUFACTURER. A device reporting
        // "oppo", for example, hides the row.
        if ((Build.MANUFACTURER.equals("realme"))||(Build.MANUFACTURER.equals("OPPO"))||(Build.MANUFACTURER.equals("OnePlus"))) {
            meitemopenmoshi.setVisibility(View.VISIBLE);
        }else{
            meitemopenmoshi.setVisibility(View.GONE);
        }

       // A row set to GONE still has the listener, but it cannot be tapped while hidden.
       meitemopenmoshi.setOnClickListener(this);
        rl_me_yinshi.setOnClickListener(this);
        rl_me_evaluate.setOnClickListener(this);
        rlmefeedback.setOnClickListener(this);
        rlmeprotocol.setOnClickListener(this);
        // The stored status must parse as a decimal integer, or parseInt throws. A match shows the
        // open-mode label; any other number shows the close-mode label.
        if (Integer.parseInt(Keys.getquerenshurumimastatus())==mMimaActivity.QUEREN_MIMA){
            mqingshaonmos.setText(R.string.me_item_openmoshi);
        }else{
            mqingshaonmos.setText(R.string.me_item_guanbimoshi);        }




    }

    /**
     * 判断是否安装应用市场
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        // Probes with a fixed market URI. Any installed activity that resolves the market scheme
        // counts as a market.
        intent.setData(Uri.parse("market://details?id=android.browser"));
        // MATCH_DEFAULT_ONLY limits results to activities in the default category, which are the
        // ones startActivity can pick for an implicit intent like the one in onClick.
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infos.size() == 0) {
            return false;
        }
        return true;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Vrl_me_evaluaate:

                //评价
                if (hasAnyMarketInstalled(getActivity())) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    // The flag starts the market page in its own task rather than on this app's
                    // back stack.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
                break;
            case R.id.Vrl_me_yinnshi:

                startActivity(new Intent(getActivity(), mVSYinshiActivity.class));
                break;

            case R.id.Vrl_meee_qingshaonmos:
                startActivity(new Intent(getActivity(), mMimaActivity.class));
                break;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getActivity(), mFeedBack.class));
                break;

            case R.id.rl_me_protocol:
                startActivity(new Intent(getActivity(), mXXieyiActivity.class));
                break;


        }
    }
}
