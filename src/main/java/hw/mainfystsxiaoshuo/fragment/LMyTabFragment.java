/*
 * Builds a settings screen. It inflates the layout, wires every row and switch to one click
 * handler, and restores each switch from shared preferences and stored keys. onAttach caches the
 * host as mTabActivity before onCreateView runs, so initLayout can read the version name and image
 * cache size through it. Each switch click flips the view's selected state and commits the
 * matching boolean under the same key that initLayout reads. Most switches also copy that value
 * into a field of the mApplicationController singleton. Row clicks either start another activity
 * or send an implicit intent.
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

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mBendStoreActivity;
import hw.mainfystsxiaoshuo.mFeedBack;
import hw.mainfystsxiaoshuo.mMimaActivity;
import hw.mainfystsxiaoshuo.mTabActivity;
import hw.mainfystsxiaoshuo.mVSYinshiActivity;
import hw.mainfystsxiaoshuo.mXXieyiActivity;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.LGlideCacheUtil;
import hw.mainfystsxiaoshuo.utils.LPackageUtil;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.List;

public class LMyTabFragment extends Fragment implements View.OnClickListener{
	private View view;
	RelativeLayout rlyinprotocol,rlmeevaluate,ll_m_2,ll_m_3,ll_m_4,rlmetuijian,rlmeshouchang,krlmefeedback,krlmeprotocol,meitemopenmoshi,llmelike;
	/**
	 * Set in onAttach from getActivity(). It is null until then, and the cast throws
	 * ClassCastException if the host is any other activity type.
	 */
	public mTabActivity mActivity;
	ImageView ivEyeshieldSwitch,iv_night_switch,ivxiaoxiEyeshieldSwitch,ivneirongSwitch,switchNoWifiPlay ;
	TextView tv_m_2,tv_m_3,tv_cache,mqingshaonmos;
	private ImageView kmsearch;
	private EditText edit_search;
	TextView mtitle;
	private readjson kmreadjson;
	private String mfile;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragent_me, container, false);
		initLayout();
		return view;
	}
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// The fragment lifecycle calls this before onCreateView, so mActivity is already set when
		// initLayout passes it to the version and cache helpers.
		mActivity = (mTabActivity) getActivity();
	}

	/**
	 * Must run after view is inflated, since every lookup goes through it; an id missing from
	 * fragent_me gives null, and the setOnClickListener call that follows throws.
	 */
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
		// The row that opens mMimaActivity is shown only when Build.MANUFACTURER exactly matches
		// one of three case-sensitive names; on any other device it is GONE and takes no space.
		if (Build.MANUFACTURER.equals("realme") || Build.MANUFACTURER.equals("OPPO") || Build.MANUFACTURER.equals("OnePlus")) {
			meitemopenmoshi.setVisibility(View.VISIBLE);
		} else {
			meitemopenmoshi.setVisibility(View.GONE);
		}
		// The stored status is parsed as an int and compared with mMimaActivity.QUEREN_MIMA to
		// pick the row's label; a stored value that is not a decimal number makes parseInt throw
		// NumberFormatException.
		int mqingshao_nandhe_nv = Integer.parseInt(Keys.getquerenshurumimastatus());
		if (mqingshao_nandhe_nv == mMimaActivity.QUEREN_MIMA) {
			mqingshaonmos.setText(R.string.me_item_openmoshi);
		}else  {
			mqingshaonmos.setText(R.string.me_item_guanbimoshi);
		}
		// The switches get their saved state back here, read from the same keys that onClick
		// writes.
		switchNoWifiPlay.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
		ivEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
		ivxiaoxiEyeshieldSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
		ivneirongSwitch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_neirong_switch", false));
		iv_night_switch.setSelected(mApplicationController.getPreferences().getBoolean("sp_key_eye_night_switch", false));
		String versionName= LPackageUtil.getVersionName(mActivity);
		tv_m_3.setText(versionName);

		// The size is read once, when the view is built; after that only the clear-cache row
		// changes the label, and it writes "0.0B" without measuring again.
		String cacheSize = LGlideCacheUtil.getInstance().getCacheSize(mActivity);
		tv_cache.setText(cacheSize);

	}


	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Resolves an intent carrying a market details URI with MATCH_DEFAULT_ONLY. Any activity able
	 * to handle such URIs counts, so true means at least one handler is installed, not that this
	 * app's page exists there.
	 */
	public static boolean hasAnyMarketInstalled(Context context) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("market://details?id=android.browser"));
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() != 0;
	}


	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.Vrl_meee_qingshaonmos:
				intent = new Intent(getActivity(), mMimaActivity.class);
				startActivity(intent);
				break;
			case R.id.iv_eyeshield_switch:
				// All four switches below follow this pattern. The view's selected flag holds the
				// current state, and commit() writes the new value synchronously before the
				// handler returns. The singleton field is updated in the same step, so it and the
				// preference never disagree after a click.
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
			case R.id.iv_night_switch:
				if (iv_night_switch.isSelected()) {
					iv_night_switch.setSelected(false);
					mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", false).commit();
					mApplicationController.getInstance().isOpennight = false;
					// Night mode, besides the flag, calls day() when turned off and
					// night(mActivity) when turned on, so the singleton acts at once rather than
					// waiting for the next read of the flag.
					mApplicationController.getInstance().day();

				} else {
					iv_night_switch.setSelected(true);
					mApplicationController.getPreferences().edit().putBoolean("sp_key_eye_night_switch", true).commit();
					mApplicationController.getInstance().isOpennight= true;
					mApplicationController.getInstance().night(mActivity);
				}
				break;
			case R.id.rl_me_feedback:
				intent = new Intent(getActivity(), mFeedBack.class);
				startActivity(intent);
				break;
			case R.id.rl_me_protocol:
				intent = new Intent(getActivity(), mXXieyiActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_yin_protocol:
				intent = new Intent(getActivity(), mVSYinshiActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_me_shouchang:
				intent=new Intent(getActivity(),mBendStoreActivity.class);
				startActivity(intent);
				break;
			case R.id.switch_no_wifi_play:
				// Unlike the other switches, this one only writes the preference and sets no
				// singleton field.
				if(switchNoWifiPlay.isSelected()){
					switchNoWifiPlay.setSelected(false);
					mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
				}else{
					switchNoWifiPlay.setSelected(true);
					mApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
				}
				break;
			case R.id.ll_m_2:
				// "isCue" is parsed as an int. A stored 1 shows "是" and stores "0"; anything else
				// shows "否" and stores "1". For example, a stored "1" gives "是", and the next
				// click finds "0" and shows "否". A non-numeric stored string throws
				// NumberFormatException.
				int line=Integer.parseInt(Keys.getsharevalue("isCue"));
				if (line==1) {
					tv_m_2.setText("是");
					Keys.putStrsharevalue("isCue", "0");
				}else {
					tv_m_2.setText("否");
					Keys.putStrsharevalue("isCue", "1");
				}

				break;
			case R.id.ll_m_4:
				// Clears the image memory cache through the utility, then writes "0.0B" directly
				// instead of calling getCacheSize again.
				LGlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
				tv_cache.setText("0.0B");
				break;
			case R.id.rl_me_evaluate:
				boolean hasAnyMarketInstalled = hasAnyMarketInstalled(getActivity());
				// With no market handler the click does nothing. Otherwise it opens the details
				// page for getPackageName(), in a new task.
				if (hasAnyMarketInstalled) {
					Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
					Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
					intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent1);

				}
				break;

			case R.id.rl_me_tuijian:
				// Shares a fixed subject and text as plain text. Wrapping the intent in
				// createChooser makes the system show the app picker each time instead of using a
				// default target.
				Intent mshare = new Intent(Intent.ACTION_SEND);
				mshare.setType("text/plain");
				mshare.putExtra(Intent.EXTRA_SUBJECT, "分享");
				String shareTitle="http://shareapp.example//index.php";
				mshare.putExtra(Intent.EXTRA_TEXT, shareTitle);
				mshare = Intent.createChooser(mshare, "分享");
				startActivity(mshare);
				break;
			default:
				break;

		}

	}



}
