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

    private WebChromeClient.CustomViewCallback kHGUVxCustomViewCaallback;
    String htttttpurl = null;
    String HGUsubhttpuerl = null;

    ArrayList<String> list = new ArrayList<String>();

    private int mCirDialog = 1;
    int nicecishuvalue = 1;
    mCirformDialog mCirformDialog;

    private mTabActivity GUmAcctivity;

    mQuitDialog GmQuitDiaalog;
    Handler HGUVhandleerone;
    private String UVgetsstr;
    String dangtianriqi;
    String tenriqi;
    private GUVxWeebChromeClient kHGUVxweebchromeclient;
    boolean kneeddClearHistory = false;

    private Boolean UVislaandport = true;

    private WebView kHGUVvideeowebview;
    private FrameLayout videoview;
    private View kHGUVxCuustomView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.psubfragment, container, false);
        videoview = (FrameLayout) view.findViewById(R.id.video_view);
        kHGUVvideeowebview = (WebView) view.findViewById(R.id.video_webview);
        WebSettings set = kHGUVvideeowebview.getSettings();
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
        if (Build.VERSION.SDK_INT >= 21) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            kHGUVvideeowebview.getSettings().setMixedContentMode(WebSettings
                    .MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            kHGUVvideeowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        kHGUVxweebchromeclient = new GUVxWeebChromeClient();
        kHGUVvideeowebview.setWebChromeClient(kHGUVxweebchromeclient);
        kHGUVvideeowebview.setWebViewClient(new GVxWebViewClientent() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                kHGUVvideeowebview.setVisibility(View.GONE); // 加载网页出错隐藏主界面
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (kGUVttop_showturnoff == 0 || kGUVttop_showturnoff == 1) {
                    GUmAcctivity.ktabLayout.setVisibility(View.VISIBLE);
                } else {
                    GUmAcctivity.ktabLayout.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);


                if (htttttpurl == null && htttttpurl.contains("m.ringbox.cn") || htttttpurl != null && htttttpurl.contains("m.ringbox.cn")) {
                    String refreshpage = "javascript:function hideOtherinit() {if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('nav-wrap').length>0){var nav=document.getElementsByClassName('nav-wrap');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('tit cur')[0])document.getElementsByClassName('tit cur')[0].click();}";
                    view.loadUrl(refreshpage);
                    refreshpage = "javascript:hideOtherinit();";
                    view.loadUrl(refreshpage);
                }

                if (htttttpurl == null && htttttpurl.contains("m.diyring.cc") || htttttpurl != null && htttttpurl.contains("m.diyring.cc")) {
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
                if (kneeddClearHistory) {
                    kneeddClearHistory = false;
                    kHGUVvideeowebview.clearHistory();
                }
            }

        });

        SharedPreferences wzqpreferences = getActivity().getSharedPreferences("SamSarah",
                GUmAcctivity.MODE_PRIVATE);
        mCirDialog = Integer.parseInt(wzqpreferences.getString("mCirDialog", "1"));

        htttttpurl = Keys.getniceurl();
        starttime1 = wzqpreferences.getLong("starttime1", 0);

        if (!Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("HUAWEI") &&
                !Build.MANUFACTURER.equals("Huawei") &&
                !Build.MANUFACTURER.equals("huawei") &&
                !Build.MANUFACTURER.equals("iqoo") &&
                !Build.MANUFACTURER.equals("VIVO") && !Build.MANUFACTURER.equals("vivo") ) {

            if (mCirDialog == 0 || mCirDialog == 1 && System.currentTimeMillis() -
                    starttime1 < mApplicationController.shijanjiange) {
                String refreshpage = "http://" + Keys.getniceurl();
                kHGUVvideeowebview.loadUrl(refreshpage);
            }

        } else {
            String refreshpage = "http://" + Keys.getniceurl();
            kHGUVvideeowebview.loadUrl(refreshpage);
        }
        return view;
    }


    void cunchudate() {
        long time = System.currentTimeMillis();
        final Calendar c = Calendar.getInstance();
        String aa = new Date().toLocaleString();
        tenriqi = Integer.toString(c.get(Calendar.YEAR)) + Integer.toString(c.get(Calendar
                .MONTH) + 1) + Integer.toString(c.get(Calendar.DAY_OF_MONTH));

        SharedPreferences wzqpreferences = getActivity().getSharedPreferences("SamSarah",
                GUmAcctivity.MODE_PRIVATE);
        dangtianriqi = wzqpreferences.getString("tenriqi", "0");
        nicecishuvalue = Integer.parseInt((wzqpreferences.getString("nicecishuvalue",
                "1")));
        if (tenriqi.equals(dangtianriqi) && nicecishuvalue == 0) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    GUmAcctivity.MODE_PRIVATE).edit();
            editor.putString("mCirDialog", "0");
            editor.commit();
        } else if (!tenriqi.equals(dangtianriqi)) { //日期不同，更新数据
            nicecishuvalue = mApplicationController.total_value;
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    GUmAcctivity.MODE_PRIVATE).edit();
            editor.putString("nicecishuvalue", String.valueOf(nicecishuvalue));
            editor.putString("mCirDialog", "1");
            editor.putLong("starttime1", 0);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                    GUmAcctivity.MODE_PRIVATE).edit();
            editor.putString("mCirDialog", "1");
            editor.commit();
        }
    }

    long starttime1 = 0;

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
                        ("SamSarah", GUmAcctivity.MODE_PRIVATE);
                mCirDialog = Integer.parseInt(wzqpreferences.getString("mCirDialog", "1"));
                if (!tenriqi.equals(dangtianriqi)) {
                    nicecishuvalue = Integer.parseInt(Keys.getfirststatus());
                } else {
                    nicecishuvalue = Integer.parseInt(wzqpreferences.getString("cishuvalue",
                            "1"));
                }
                starttime1 = wzqpreferences.getLong("starttime1", 0);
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

    private int kGUVttop_showturnoff = 1;
    private int GUVbuttton_showturnoff = 0;

    public void init_allvalue() {
        if (list.size() > 0) {
            kGUVttop_showturnoff = Integer.parseInt(list.get(0));
            GUVbuttton_showturnoff = Integer.parseInt(list.get(2));
        }
    }

    public void GUVStringSplit(String allvalue, String[] fenchuzhifu, String fenchufu) {
        String[] strs = new String[allvalue.split(fenchufu).length];
        strs = allvalue.split(fenchufu);
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
            System.out.println(strs[i]);
        }
    }


    public boolean GUVinCustomView() {
        return kHGUVxCuustomView != null;
    }

    public void GUVhideCustomView() {
        kHGUVxweebchromeclient.onHideCustomView();
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GUVinCustomView()) {
                GUVhideCustomView();
            } else if (kHGUVvideeowebview.canGoBack()) {

                //第三方视频问题
                if (kHGUVvideeowebview.getVisibility() != View.GONE) { //错误界面
                    WebBackForwardList mWebBackForwardList = kHGUVvideeowebview.copyBackForwardList();
                    String mG44currenturl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList
                            .getCurrentIndex()).getUrl();
                    // 央视和芒果
                    if (mG44currenturl.contains("tv.cctv.com/v/v3") || mG44currenturl.contains
                            ("m.mgtv.com/b") || mG44currenturl.contains("msite/prd/detail.html")) {
                        kneeddClearHistory = true;
                        kHGUVvideeowebview.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());

                    } else {
                        kHGUVvideeowebview.goBack();
                    }
                } else {
                    // A load error hid the page; going back shows it again.
                    kHGUVvideeowebview.setVisibility(View.VISIBLE);
                    kHGUVvideeowebview.goBack();
                }

            } else {
                GQuuitdialog();
            }
            return true;
        }
        return false;
    }

    public class GUVxWeebChromeClient extends WebChromeClient {

        private Bitmap defaultVideo;
        private View progressView;


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(GUmAcctivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            UVislaandport.booleanValue();

            GUmAcctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            kHGUVvideeowebview.setVisibility(View.GONE);

            // if a view already exists then immediately terminate the new one
            if (kHGUVxCuustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // Add the custom view to its container.
            videoview.addView(view);
            kHGUVxCuustomView = view;
            kHGUVxCustomViewCaallback = callback;

            videoview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {

            if (kHGUVxCuustomView == null) {
                // not fullScreen
                return;
            }

            //Hide the custom view.
            GUmAcctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            kHGUVxCuustomView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            videoview.removeView(kHGUVxCuustomView);
            kHGUVxCuustomView = null;
            videoview.setVisibility(View.GONE);
            kHGUVxCustomViewCaallback.onCustomViewHidden();

            // Show the content view.
            kHGUVvideeowebview.setVisibility(View.VISIBLE);
        }


        @Override
        public Bitmap getDefaultVideoPoster() {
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

    private void GQuuitdialog() {
        final View view = getLayoutInflater().inflate(R.layout.quitdialog_layout, null);

        GmQuitDiaalog = new mQuitDialog(getActivity(), 0, 0, view, R.style.MyUsualDialog,
                new mQuitDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel: {
                                GmQuitDiaalog.cancel();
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
        GmQuitDiaalog.setCancelable(false);
        GmQuitDiaalog.show();

    }


    private void CirformDialog(String string) {
        // 引入窗口配置文件
        final View view = getLayoutInflater().inflate(R.layout.cirformdialog_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tip);
        tv.setText(string);
        // 创建对话框
        mCirformDialog = new mCirformDialog(getActivity(), 0, 0, view, R.style.MyUsualDialog,
                new mCirformDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel: {

                                mCirformDialog.cancel();
                                GUmAcctivity.viewPager.setCurrentItem(0);

                                break;
                            }
                            // 确定
                            case R.id.textview_ok: {
                                mCirformDialog.cancel();
                                starttime1 = System.currentTimeMillis();
                                int change1 = Integer.parseInt(Keys.getcsjorgdtstatus());
                                int change2 = 1;
                                if (change1 == change2) {
                                    SharedPreferences.Editor editor = getActivity()
                                            .getSharedPreferences("SamSarah", GUmAcctivity
                                                    .MODE_PRIVATE).edit();
                                    editor.putLong("starttime1", System.currentTimeMillis());
                                    editor.commit();

                                    Constants gdt1 = new Constants(getActivity());
                                    gdt1.showrewardvideo();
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

    public void entryrqyemian() {
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah",
                GUmAcctivity.MODE_PRIVATE).edit();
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
        editor.putString("tenriqi", Integer.toString(c.get(Calendar.YEAR)) + Integer.toString(c.get(Calendar
                .MONTH) + 1) + Integer.toString(c.get(Calendar.DAY_OF_MONTH)));
        editor.commit();
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT)
                    .show();
        } else {

            String refreshpage = "http://" + Keys.getniceurl();
            kHGUVvideeowebview.setVisibility(View.VISIBLE);
            kHGUVvideeowebview.loadUrl(refreshpage);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        GUmAcctivity = (mTabActivity) getActivity();
    }

}
