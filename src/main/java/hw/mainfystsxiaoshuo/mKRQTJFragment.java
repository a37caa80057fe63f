/*
 * Shows a web page in a WebView and gates it behind a daily allowance that is unlocked by watching
 * a reward video. onCreateView sets up the WebView and loads the page built from
 * Keys.getniceurl(), either at once on a listed set of manufacturers or only when the stored lock
 * state allows it. When the fragment becomes visible, setUserVisibleHint refreshes the per-day
 * counters through cunchudate and, if the page is locked, shows CirformDialog. Confirming that
 * dialog plays a reward video whose callback runs entryrqyemian, which spends one unlock, saves
 * the state and loads the page. All of this state is shared through the "SamSarah" preferences:
 * mCirDialog, nicecishuvalue, cishuvalue, tenriqi and starttime1.
 */
package hw.mainfystsxiaoshuo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import gdtong.Constants;

import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import java.util.ArrayList;
import java.util.Date;

public class mKRQTJFragment extends Fragment {

    /**
     * Callback handed over by onShowCustomView; onHideCustomView calls it after removing the
     * fullscreen view so the WebView can resume normal display.
     */
    private WebChromeClient.CustomViewCallback kxCustomViewCallback;
    /**
     * Set from Keys.getniceurl() in onCreateView; onPageFinished checks it to pick which page
     * script to inject.
     */
    String httpurl = null;
    String subhttpurl = null;

    /**
     * Filled by StringSplit and read by init_allvalue at positions 0 and 2; nothing here clears
     * it, so repeated splits append.
     */
    ArrayList<String> list = new ArrayList<String>();

    /**
     * Mirrors the "mCirDialog" preference: 0 means the page is open, and 1 means it locks again
     * once the unlock interval has passed since starttime1.
     */
    private int mCirDialog = 1;
    /**
     * Unlocks left for the current day; entryrqyemian decrements it and saves it under both count
     * keys.
     */
    int nicecishuvalue = 1;
    mCirformDialog mCirformDialog;

    private mTabActivity mActivity;

    mQuitDialog mQuitDialog;
    Handler handlerone;
    private String getstr;
    /**
     * Date key last saved by entryrqyemian, compared with tenriqi to detect a new day.
     */
    String dangtianriqi;
    String tenriqi;
    private xWebChromeClient kxwebchromeclient;
    /**
     * One-shot flag: onKeyDown sets it before reloading the first history entry, and
     * doUpdateVisitedHistory clears history once so Back cannot return to the page that was left.
     */
    boolean needClearHistory = false;

    private Boolean kislandport = true;

    private WebView videowebview;
    /**
     * Container that holds the fullscreen video view while the WebView is hidden.
     */
    private FrameLayout videoview;
    private View kxCustomView;

    /**
     * Builds the view, configures the WebView and its clients, then reads the lock state from
     * preferences to decide whether to load the page now.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.psubfragment, container, false);
        videoview = view.findViewById(R.id.video_view);
        videowebview = view.findViewById(R.id.video_webview);
        WebSettings set = videowebview.getSettings();
        set.setBuiltInZoomControls(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setSavePassword(true);
        set.setSaveFormData(true);
        set.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        set.setGeolocationEnabled(true);
        set.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // enable Web Storage: localStorage, sessionStorage
        set.setDomStorageEnabled(true);
        set.setSupportZoom(false);
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Both version checks pass on the same devices, so the second call runs last and the
        // mixed-content mode in effect is compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings
                    .MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media start playing without a tap.
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        kxwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(kxwebchromeclient);
        videowebview.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // The hidden state is undone in onKeyDown, which makes the WebView visible again
                // when going back.
                videowebview.setVisibility(View.GONE); // 加载网页出错隐藏主界面
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // ktop_showturnoff starts at 1 and can be replaced by init_allvalue from list
                // entry 0; values 0 and 1 show the activity's tab strip, and any other value hides
                // it.
                if (ktop_showturnoff == 0 || ktop_showturnoff == 1) {
                    mActivity.ktabLayout.setVisibility(View.VISIBLE);
                } else {
                    mActivity.ktabLayout.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);


                // For one content host, a script is injected that clicks the third item of the
                // first "nav" or "nav-wrap" list and the first "tit cur" element, if present.
                if (httpurl == null && httpurl.contains("m.ringbox.cn") || httpurl != null && httpurl.contains("m.ringbox.cn")) {
                    String refreshpage = "javascript:function hideOtherinit() {if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('nav-wrap').length>0){var nav=document.getElementsByClassName('nav-wrap');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('tit cur')[0])document.getElementsByClassName('tit cur')[0].click();}";
                    // The first loadUrl only defines the function in the page; the second call
                    // invokes it.
                    view.loadUrl(refreshpage);
                    refreshpage = "javascript:hideOtherinit();";
                    view.loadUrl(refreshpage);
                }

                // For the other host, the injected script clicks the first "tabs-nav-item"
                // element.
                if (httpurl == null && httpurl.contains("m.diyring.cc") || httpurl != null && httpurl.contains("m.diyring.cc")) {
                    String refreshpage = "javascript:function hideOtherinit() {if(document.getElementsByClassName('tabs-nav-item')[0])document.getElementsByClassName('tabs-nav-item')[0].click();}";
                    view.loadUrl(refreshpage);
                    refreshpage = "javascript:hideOtherinit();";
                    view.loadUrl(refreshpage);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url,
                                               boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Runs only on the first history update after the flag is set, so later navigation
                // keeps its history.
                if (needClearHistory) {
                    needClearHistory = false;
                    videowebview.clearHistory();
                }
            }

        });

        SharedPreferences wzqpreferences = getActivity().getSharedPreferences("SamSarah",
                mActivity.MODE_PRIVATE);
        // The preference is stored as a string, so it is parsed here; with nothing stored, the
        // default "1" treats the page as locked.
        mCirDialog = Integer.parseInt(wzqpreferences.getString("mCirDialog", "1"));

        httpurl = Keys.getniceurl();
        // With no saved start time this is 0, so the elapsed time is the full current epoch value
        // and exceeds any shorter interval.
        starttime1 = wzqpreferences.getLong("starttime1", 0);

        // Devices whose manufacturer string matches one of the listed spellings skip the gate and
        // always load the page; the comparison is case-sensitive, which is why each spelling is
        // listed.
        if (!Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("VIVO") && !Build.MANUFACTURER.equals("vivo") ) {

            // && binds tighter than ||, so the page loads when mCirDialog is 0, or when it is 1
            // and less than shijanjiange has passed; for example, with a 30-minute interval and 10
            // minutes elapsed it loads, while at 40 minutes nothing loads here and
            // setUserVisibleHint shows the dialog instead.
            if (mCirDialog == 0 || mCirDialog == 1 && System.currentTimeMillis() -
                    starttime1 < mApplicationController.shijanjiange) {
                String refreshpage = "http://" + Keys.getniceurl();
                videowebview.loadUrl(refreshpage);
            }

        } else {
            String refreshpage = "http://" + Keys.getniceurl();
            videowebview.loadUrl(refreshpage);
        }
        return view;
    }


    /**
     * Computes today's key into tenriqi and rewrites mCirDialog from the stored date and count;
     * setUserVisibleHint calls it before it reads mCirDialog back.
     */
    void cunchudate() {
        long time = System.currentTimeMillis();
        final Calendar c = Calendar.getInstance();
        String aa = new Date().toLocaleString();
        // Calendar months are zero-based, hence the +1; year, month and day are concatenated
        // without zero padding.
        tenriqi = Integer.toString(c.get(Calendar.YEAR)) + Integer.toString(c.get(Calendar
                .MONTH) + 1) + Integer.toString(c.get(Calendar.DAY_OF_MONTH));

        SharedPreferences wzqpreferences = getActivity().getSharedPreferences("SamSarah",
                mActivity.MODE_PRIVATE);
        dangtianriqi = wzqpreferences.getString("tenriqi", "0");
        nicecishuvalue = Integer.parseInt((wzqpreferences.getString("nicecishuvalue",
                "1")));
        // Same day with no unlocks left opens the page for the rest of the day.
        if (tenriqi.equals(dangtianriqi) && nicecishuvalue == 0) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    mActivity.MODE_PRIVATE).edit();
            editor.putString("mCirDialog", "0");
            editor.commit();
        } else if (!tenriqi.equals(dangtianriqi)) { //日期不同，更新数据
            // On a new day the count resets to total_value and starttime1 returns to 0, so the
            // page is locked until a video is watched.
            nicecishuvalue = mApplicationController.total_value;
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    mActivity.MODE_PRIVATE).edit();
            editor.putString("nicecishuvalue", String.valueOf(nicecishuvalue));
            editor.putString("mCirDialog", "1");
            editor.putLong("starttime1", 0);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    mActivity.MODE_PRIVATE).edit();
            // Same day with unlocks remaining keeps the page locked, so the dialog shows again
            // once the interval has passed.
            editor.putString("mCirDialog", "1");
            editor.commit();
        }
    }

    long starttime1 = 0;

    /**
     * Called when the fragment's visibility changes; the gate below runs only on manufacturers
     * outside the listed set and only when the fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("VIVO") && !Build.MANUFACTURER.equals("vivo") ) {

            if (isVisibleToUser) {
                cunchudate();
                SharedPreferences wzqpreferences = getActivity().getSharedPreferences
                        ("SamSarah", mActivity.MODE_PRIVATE);
                mCirDialog = Integer.parseInt(wzqpreferences.getString("mCirDialog", "1"));
                // On a new day the count comes from Keys.getfirststatus(); otherwise it is the
                // "cishuvalue" saved by entryrqyemian.
                if (!tenriqi.equals(dangtianriqi)) {
                    nicecishuvalue = Integer.parseInt(Keys.getfirststatus());
                } else {
                    nicecishuvalue = Integer.parseInt(wzqpreferences.getString("cishuvalue",
                            "1"));
                }
                starttime1 = wzqpreferences.getLong("starttime1", 0);
                // The dialog appears only when the page is locked and the interval since the last
                // unlock has run out; otherwise the only action is a toast warning when there is
                // no network.
                if (mCirDialog == 1 && System.currentTimeMillis() - starttime1 > mApplicationController.shijanjiange) {
                    CirformDialog("oh...功能被限制了！！！\n您是否愿意观看一段视频广告\n看完以后解锁该功能");
                } else {
                    if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                        Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast
                                .LENGTH_SHORT)
                                .show();
                    }
                }
            }
        }
    }

    private int ktop_showturnoff = 1;
    private int button_showturnoff = 0;

    /**
     * Position 0 sets tab-strip visibility and position 2 sets button_showturnoff, so the list
     * needs at least three entries once it is non-empty.
     */
    public void init_allvalue() {
        if (list.size() > 0) {
            ktop_showturnoff = Integer.parseInt(list.get(0));
            button_showturnoff = Integer.parseInt(list.get(2));
        }
    }

    /**
     * String.split treats fenchufu as a regular expression; for example "1,0,1" split on ","
     * appends "1", "0" and "1" to the list.
     */
    public void StringSplit(String allvalue, String[] fenchuzhifu, String fenchufu) {
        String[] strs = allvalue.split(fenchufu);
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
            System.out.println(strs[i]);
        }
    }


    /**
     * True while a fullscreen video view is showing.
     */
    public boolean inCustomView() {
        return kxCustomView != null;
    }

    public void khideCustomView() {
        kxwebchromeclient.onHideCustomView();
    }


    /**
     * Handles the Back key and returns true whenever it is Back, so the caller should not process
     * it further; any other key returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                khideCustomView();
            } else if (videowebview.canGoBack()) {

                //第三方视频问题
                if (videowebview.getVisibility() != View.GONE) { //错误界面
                    // Reads the URL of the current history entry to decide how to go back.
                    WebBackForwardList mWebBackForwardList = videowebview.copyBackForwardList();
                    String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList
                            .getCurrentIndex()).getUrl();
                    // 央视和芒果
                    if (historyUrl.contains("tv.cctv.com/v/v3") || historyUrl.contains
                            ("m.mgtv.com/b") || historyUrl.contains("msite/prd/detail.html")) {
                        // For the listed video pages, Back reloads the first history entry instead
                        // of stepping back, and the flag then wipes the history.
                        needClearHistory = true;
                        videowebview.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());

                    } else {
                        videowebview.goBack();
                    }
                } else {
                    // A load error hid the page; going back shows it again.
                    videowebview.setVisibility(View.VISIBLE);
                    videowebview.goBack();
                }

            } else {
                // With no history left, Back asks whether to quit.
                Quitdialog();
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the WebView for a fullscreen video container and back again, and replaces page alerts
     * with toasts.
     */
    public class xWebChromeClient extends WebChromeClient {

        private Bitmap defaultVideo;
        private View progressView;


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming the result lets the page script continue after the alert.
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            kislandport.booleanValue();

            // Orientation and WebView visibility change before the duplicate check, so they also
            // change when a second view is rejected.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);

            // if a view already exists then immediately terminate the new one
            if (kxCustomView != null) {
                // Only one custom view is kept; a new one is dismissed at once through its own
                // callback.
                callback.onCustomViewHidden();
                return;
            }

            // Add the custom view to its container.
            videoview.addView(view);
            kxCustomView = view;
            kxCustomViewCallback = callback;

            videoview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {

            // Returns without action when no fullscreen view is showing, so calling it from
            // onKeyDown is harmless.
            if (kxCustomView == null) {
                // not fullScreen
                return;
            }

            //Hide the custom view.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            kxCustomView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            videoview.removeView(kxCustomView);
            kxCustomView = null;
            videoview.setVisibility(View.GONE);
            // The page is told the view is gone only after the view has been removed and the field
            // cleared.
            kxCustomViewCallback.onCustomViewHidden();

            // Show the content view.
            videowebview.setVisibility(View.VISIBLE);
        }


        @Override
        public Bitmap getDefaultVideoPoster() {
            // The poster bitmap is decoded once and reused on later calls.
            if (defaultVideo == null) {
                defaultVideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return defaultVideo;
        }

        @Override
        public View getVideoLoadingProgressView() {
            return progressView;
        }

    }

    /**
     * Shows a non-cancelable quit dialog; "cancel" closes it, and "ok" ends the whole process with
     * System.exit(0).
     */
    private void Quitdialog() {
        final View view = getLayoutInflater().inflate(R.layout.quitdialog_layout, null);

        mQuitDialog = new mQuitDialog(getActivity(), 0, 0, view, R.style.MyUsualDialog,
                new mQuitDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel: {
                                mQuitDialog.cancel();
                                break;
                            }
                            // 退出APP
                            case R.id.textview_ok: {
                                System.exit(0);
                                break;
                            }

                        }
                    }
                });
        mQuitDialog.setCancelable(false);
        mQuitDialog.show();

    }


    /**
     * Shows the non-cancelable unlock prompt; cancelling switches the activity's pager to its
     * first page.
     */
    private void CirformDialog(String string) {
        // 引入窗口配置文件
        final View view = getLayoutInflater().inflate(R.layout.cirformdialog_layout, null);
        TextView tv = view.findViewById(R.id.tip);
        tv.setText(string);
        // 创建对话框
        mCirformDialog = new mCirformDialog(getActivity(), 0, 0, view, R.style.MyUsualDialog,
                new mCirformDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel: {

                                mCirformDialog.cancel();
                                mActivity.viewPager.setCurrentItem(0);

                                break;
                            }
                            // 确定
                            case R.id.textview_ok: {
                                mCirformDialog.cancel();
                                // The field is set on any confirm, but the preference is written
                                // only when Keys.getcsjorgdtstatus() parses to 1.
                                starttime1 = System.currentTimeMillis();
                                int change1 = Integer.parseInt(Keys.getcsjorgdtstatus());
                                int change2 = 1;
                                if (change1 == change2) {
                                    SharedPreferences.Editor editor = getActivity()
                                            .getSharedPreferences("SamSarah", mActivity
                                                    .MODE_PRIVATE).edit();
                                    // Saving the start time opens the page without the dialog
                                    // until the interval passes.
                                    editor.putLong("starttime1", System.currentTimeMillis());
                                    editor.commit();

                                    Constants gdt1 = new Constants(getActivity());
                                    gdt1.showrewardvideo();
                                    // The reward video's listener runs entryrqyemian, which spends
                                    // the unlock and loads the page.
                                    gdt1.setOnClickListener(new YWHMyInterface() {
                                        @Override
                                        public void YWYsayYourName() {
                                            entryrqyemian();
                                        }
                                    });
                                }
                                break;
                            }

                        }
                    }
                });

        mCirformDialog.setCancelable(false);
        mCirformDialog.show();

    }

    /**
     * Spends one unlock and loads the page; for example, a count of 3 becomes 2 and mCirDialog
     * stays "1", while a count of 1 becomes 0 and "0" opens the page for the rest of the day.
     */
    public void entryrqyemian() {
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                mActivity.MODE_PRIVATE).edit();
        nicecishuvalue--;
        if (nicecishuvalue > 0) {
            editor.putString("mCirDialog", "1");

        } else {
            editor.putString("mCirDialog", "0");

        }
        editor.putString("nicecishuvalue", String.valueOf(nicecishuvalue));
        editor.putString("cishuvalue", String.valueOf(nicecishuvalue));
        final Calendar c = Calendar.getInstance();
        String aa = new Date().toLocaleString();
        // Writes today's key, so cunchudate treats later visits today as the same day.
        editor.putString("tenriqi", Integer.toString(c.get(Calendar.YEAR)) + Integer.toString(c.get(Calendar
                .MONTH) + 1) + Integer.toString(c.get(Calendar.DAY_OF_MONTH)));
        editor.commit();
        // The counters are saved even without a network; only the page load is skipped.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT)
                    .show();
        } else {

            String refreshpage = "http://" + Keys.getniceurl();
            videowebview.setVisibility(View.VISIBLE);
            videowebview.loadUrl(refreshpage);
        }
    }

    /**
     * Caches the host activity; the cast fails with ClassCastException unless the fragment is
     * hosted by mTabActivity, whose tab strip, pager and orientation are used above.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (mTabActivity) getActivity();
    }

}
