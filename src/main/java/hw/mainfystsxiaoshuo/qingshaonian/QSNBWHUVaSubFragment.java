package hw.mainfystsxiaoshuo.qingshaonian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mQsnDialog;
import hw.mainfystsxiaoshuo.mQuitDialog;
import hw.mainfystsxiaoshuo.utils.Keys;

public class QSNBWHUVaSubFragment extends Fragment {
    private WebView bUVvvideowebview;
    private UVxWeeebChromeClient bUVxxwebchromeclient;
    private Boolean UVislandpooort = true;
    private int bUVtop_ssshowturnoff = 1;

    mQsnDialog kmMyDialog;
    mQuitDialog mQuuuitDialog;
    private QingsnTabActivity UmAccctivity;

    public class UVxWeeebChromeClient extends WebChromeClient {
        private Bitmap Vxdefaltvideeeo;
        private View xprouugressvideo;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(UmAccctivity, message, Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            UmAccctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bUVvvideowebview.setVisibility(View.GONE); //需要隐藏的View
            if (bUVxxxCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);
            bUVxxxCustomView = view;
            bUVxxCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        @Override
        public void onHideCustomView() {
            if (bUVxxxCustomView == null) {
                return;
            }
            UmAccctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            bUVxxxCustomView.setVisibility(View.GONE);
            videoview.removeView(bUVxxxCustomView);
            bUVxxxCustomView = null;
            videoview.setVisibility(View.GONE);
            bUVxxCustomViewCallback.onCustomViewHidden();
            bUVvvideowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (Vxdefaltvideeeo == null) {
                Vxdefaltvideeeo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return Vxdefaltvideeeo;
        }

        @Override
        public View getVideoLoadingProgressView() {
            return xprouugressvideo;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.wsubfragment, container, false);
        videoview = (FrameLayout) v.findViewById(R.id.video_view);
        bUVvvideowebview = (WebView) v.findViewById(R.id.video_webview);
        WebSettings videoWebSettings = bUVvvideowebview.getSettings();
        videoWebSettings.setBuiltInZoomControls(true);
        videoWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        videoWebSettings.setUseWideViewPort(true);
        videoWebSettings.setLoadWithOverviewMode(true);
        videoWebSettings.setSavePassword(true);
        videoWebSettings.setSaveFormData(true);
        videoWebSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        videoWebSettings.setGeolocationEnabled(true);
        videoWebSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // enable DOM storage API
        videoWebSettings.setDomStorageEnabled(true);
        videoWebSettings.setSupportZoom(false);
        videoWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videoWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bUVvvideowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            bUVvvideowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        bUVxxwebchromeclient = new UVxWeeebChromeClient();
        bUVvvideowebview.setWebChromeClient(bUVxxwebchromeclient);
        bUVvvideowebview.setWebViewClient(new VxWebViewwwClientent() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                bUVvvideowebview.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (bUVtop_ssshowturnoff == 0 || bUVtop_ssshowturnoff == 1) {
                    UmAccctivity.ktabLayout.setVisibility(View.VISIBLE);
                } else {
                    UmAccctivity.ktabLayout.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
                if (url != null && url.contains("m.ringbox.cn")) {
                    view.loadUrl("javascript:function hideOtherinit() {if(document.getElementsByClassName('nav').length>0){" +
                            "var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByTagName('li').length>0){" +
                            "var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}" +
                            "if(document.getElementsByClassName('nav-wrap').length>0){var nav=document.getElementsByClassName('nav-wrap');" +
                            "if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');" +
                            "for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}}");
                    view.loadUrl("javascript:setInterval(hideOtherinit,100);");
                }
                if (Integer.parseInt(Keys.getqingshaonianmoshistatus()) == 0 && Integer.parseInt(Keys.getcsjorgdtstatus()) == 1) {
                    kgetdialog();
                    Keys.putqingshaonianmostatus("1");
                }
                view.loadUrl("javascript:function hideOther() {if(document.getElementsByClassName('toolBar-toolFav unfav')[0])document.getElementsByClassName('toolBar-toolFav unfav')[0].style.display='none';if(document.getElementsByClassName('btn-top menu')[0])document.getElementsByClassName('btn-top menu')[0].style.display='none';}");
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
        });
        httpurl = Keys.getelevenurl();
        bUVvvideowebview.loadUrl("http://" + Keys.getelevenurl());
        return v;
    }
    private void kgetdialog() {
        View v = getLayoutInflater().inflate(R.layout.qsndialog_layout,null);
        kmMyDialog = new mQsnDialog(getActivity(),0, 0, v,R.style.MyUsualDialog, new mQsnDialog.LeaveMyDialogListener(){
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textview_ok:
                        kmMyDialog.cancel();
                        break;
                }
            }
        });
        kmMyDialog.setCancelable(false);  //点击外部和返回都不可动
        kmMyDialog.show();
    }
    private WebChromeClient.CustomViewCallback bUVxxCustomViewCallback;
    private View bUVxxxCustomView;
    private FrameLayout videoview;
    public void UVhgideeeCustomView() {
        bUVxxwebchromeclient.onHideCustomView();
    }

    public boolean UVinCuustomnView() {
        return bUVxxxCustomView != null;
    }

    private String[] paaarameter;
    String httpurl = null;
    String bUsubhttpurl = null;
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UVinCuustomnView()) {
                UVhgideeeCustomView();
                return true;
            } else {
                if (bUVvvideowebview.canGoBack()) {
                    if (bUVvvideowebview.getVisibility() != View.GONE)
                        bUVvvideowebview.goBack();
                    return true;
                } else {
                    Quitdiaaalog();
                    return true;
                }
            }
        }
        return false;
    }
    private void Quitdiaaalog() {
        View v = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);
        mQuuuitDialog = new mQuitDialog(getActivity(),0, 0, v,R.style.MyUsualDialog, new mQuitDialog.LeaveMyDialogListener(){
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        mQuuuitDialog.cancel();
                        break;
                    case R.id.textview_ok:
                        System.exit(0); //正常退出App
                        break;
                }
            }
        });
        mQuuuitDialog.setCancelable(false);  //点击外部和返回都不可动
        mQuuuitDialog.show();
    }

    @Override
    public void onAttach (Activity mActivity) {
        super.onAttach(mActivity);
        UmAccctivity = (QingsnTabActivity) getActivity();
    }
}
