/*
 * Shows one web page inside the tab activity, loading an address taken from Keys, and adds
 * fullscreen video, a JavaScript bridge and back-key handling. onCreateView sets up the WebView
 * with a chrome client for alerts and fullscreen video, and a view client whose onPageFinished
 * shows or hides the activity's tab bar, injects a tab-clicking script for two host patterns and
 * may open a dialog. onKeyDown handles the back key: it leaves fullscreen video first, then goes
 * back in WebView history, and otherwise asks to quit. Values split by StringSplit feed
 * init_allvalue, which sets the flags that onPageFinished reads.
 */
package hw.mainfystsxiaoshuo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.utils.Keys;
import java.util.ArrayList;

public class mSubFragment extends Fragment {
    private InJavaScriptLocalObj kmInJavaScriptLocalObj;
    String httpurl = null;
    private String getstr;
    Handler handlerone;
    private mTabActivity mActivity;
    private WebView videowebview;
    private View kxCustomView;
    private xWebChromeClient kxwebchromeclient;
    private WebChromeClient.CustomViewCallback kxCustomViewCallback;
    private FrameLayout videoview;
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Starts at 1, so the tab bar is shown after every page load until init_allvalue reads another
     * value from list.
     */
    private int ktop_showturnoff =1;
    //按键下面的显示
    private int button_showturnoff=0;

    /**
     * Starting at 0 means the first exit() call always shows the toast, because the current time
     * is far more than 2000 ms past zero.
     */
    private long exitTime = 0;
    private Boolean kislandport = true;
    mQsnDialog kmMyDialog;
    mQuitDialog mQuitDialog;
    public final class InJavaScriptLocalObj {
        private String value = "";
        public String getValue() {
            return value;
        }
        @JavascriptInterface
        public void getShareContent(String  myjson){
            Log.d("HTML",myjson);
            value = myjson;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both views must exist in the layout. videoview holds fullscreen video, and videowebview
        // holds the page.
        View rootView = inflater.inflate(R.layout.tabsubfragment,container, false);
        videoview = rootView.findViewById(R.id.video_view);
        videowebview = rootView.findViewById(R.id.video_webview);
        WebSettings settings = videowebview.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        kmInJavaScriptLocalObj = new InJavaScriptLocalObj();
        kmInJavaScriptLocalObj = new InJavaScriptLocalObj();
        videowebview.addJavascriptInterface(kmInJavaScriptLocalObj,"local_obj");
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // This runs after the ALWAYS_ALLOW call above and replaces it, so on API 21 and later the
        // mode in effect is compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        kxwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(kxwebchromeclient);
        videowebview.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                videowebview.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the load on any certificate error, so pages with SSL problems
                // never display.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Values 0 and 1 show the activity's tab bar, and any other value hides it. The
                // check runs again after every page load, so a changed flag takes effect on the
                // next load.
                if(ktop_showturnoff==0||ktop_showturnoff==1){
                    mActivity.ktabLayout.setVisibility(View.VISIBLE);
                }else {
                    mActivity.ktabLayout.setVisibility(View.GONE);
                }

                super.onPageFinished(view, url);
                // Inject a script that selects the third navigation tab of the page
                if(httpurl==null&&httpurl.contains("m.ringbox.cn")||(httpurl!=null&&httpurl.contains("m.ringbox.cn"))){
                    view.loadUrl("javascript:function hideOtherinit() {if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('nav-wrap').length>0){var nav=document.getElementsByClassName('nav-wrap');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}if(document.getElementsByClassName('tit cur')[0])document.getElementsByClassName('tit cur')[0].click();}");
                    view.loadUrl("javascript:hideOtherinit();");
                }
                // Same define-then-call pattern as above, but the script targets a different
                // navigation class name for the second host pattern.
                if(httpurl==null&&httpurl.contains("m.diyring.cc")||(httpurl!=null&&httpurl.contains("m.diyring.cc"))){

                    view.loadUrl("javascript:function hideOtherinit() {if(document.getElementsByClassName('tabs-nav-item-list disable-touch').length>0){var nav=document.getElementsByClassName('tabs-nav-item-list disable-touch');if(nav[0].getElementsByTagName('li').length>0){var lis=nav[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){if(i==2)lis[2].click();}}}}");
                    view.loadUrl("javascript:hideOtherinit();");
                }
                // The dialog opens only when the first Keys status parses to 0 and the second
                // parses to 1 or 4. Afterwards "1" is stored through Keys. A non-numeric value
                // makes parseInt throw NumberFormatException.
                if(Integer.parseInt(Keys.getqingshaonianmoshistatus())==0&&(Integer.parseInt(Keys.getcsjorgdtstatus())==1||Integer.parseInt(Keys.getcsjorgdtstatus())==4)){
                    kQsngetdialog();
                    Keys.putqingshaonianmostatus("1");
            }}
        });
        httpurl = Keys.geteighturl();
        videowebview.loadUrl("http://"+Keys.geteighturl());
        return rootView;
    }
    private void kQsngetdialog(){
        View kmydialogview = getLayoutInflater().inflate(R.layout.qsndialog_layout,null);
        // Only the textview_ok button closes this dialog. setCancelable(false) below blocks
        // dismissal by back press or an outside touch.
        kmMyDialog = new mQsnDialog(getActivity(), 0, 0, kmydialogview, R.style.MyUsualDialog, new mQsnDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textview_ok:
                        kmMyDialog.cancel();
                        break;
                }
            }
        });
        kmMyDialog.setCancelable(false);
        kmMyDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler getHandler() {
        // A negative msg.what loads a fixed address. Any other value reloads httpurl and saves
        // list.get(0) under "status1" in the "yemian" preferences, so list must not be empty on
        // that path. Both paths then refresh the flags.
        return new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(msg.what<0){
                    videowebview.loadUrl("http://m.qingting.fm");
                }
                else{
                    videowebview.loadUrl("http://"+httpurl);
                    SharedPreferences sp = mActivity.getSharedPreferences( "yemian", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("status1", list.get(0));
                    edit.commit();
                }
                init_allvalue();
            }
        };
    }

    public void init_allvalue(){
        // The list needs at least three entries once it is non-empty, since index 2 is read. For
        // example, a list of [0, x, 1] sets ktop_showturnoff to 0 and button_showturnoff to 1.
        if(list.size()>0){
            ktop_showturnoff= Integer.parseInt(list.get(0)+"");
            button_showturnoff= Integer.parseInt(list.get(2)+"");
        }
    }
    /**
     * Appends to list without clearing it first. After repeated calls, init_allvalue still reads
     * the entries from the first split.
     */
    public void StringSplit(String html_abstract , String[] group,String s){
        String[] image=html_abstract.split(s);
        for(int i=0;i<image.length;i++){
            list.add(image[i]);
            System.out.println(image[i]);
        }

    }
    public void khideCustomView() {
        kxwebchromeclient.onHideCustomView();
    }
    public boolean inCustomView() {
        return (kxCustomView != null);
    }
    /**
     * Every back press is consumed, so true is returned even when nothing could be undone. Other
     * keys return false.
     */
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        if(keyCoder== KeyEvent.KEYCODE_BACK){
            // Fullscreen video is closed before anything else, so the first back press leaves
            // fullscreen without changing the page.
            if(inCustomView()) {
                khideCustomView();
                return true;
            }
            if (videowebview.canGoBack()) {
                // A load error hid the page; going back shows it again.
                if(videowebview.getVisibility() == View.GONE){
                    videowebview.setVisibility(View.VISIBLE);
                }
                videowebview.goBack();
                return true;
            }
            // Reached only when there is no fullscreen view and no history left.
            Quitdialog();
            return true;
        }
        return false;
    }
    private void Quitdialog() {
        View kmydialogview = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);
        mQuitDialog = new mQuitDialog(getActivity(), 0, 0, kmydialogview, R.style.MyUsualDialog, new mQuitDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        mQuitDialog.cancel();
                        break;
                    case R.id.textview_ok:
                        // System.exit(0) ends the whole process rather than just closing the
                        // activity.
                        System.exit(0);
                        break;
                }
            }
        });
        mQuitDialog.setCancelable(false);
        mQuitDialog.show();
    }

    public void exit() {
        // A second call within 2000 ms finishes the activity. For example, calls at 10000 ms and
        // 11500 ms close it, while a second call at 12500 ms only shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(mActivity, "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not an mTabActivity.
        // mActivity is used for the tab bar, orientation changes and toasts.
        mActivity = (mTabActivity) getActivity();
    }

    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
        {

                // The alert appears as a toast and is confirmed right away. Returning true stops
                // the WebView from showing its own dialog, and the script's alert() returns
                // without waiting for the user.
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                result.confirm();

            return true;
        }
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            kislandport.booleanValue();
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换成横屏
            videowebview.setVisibility(View.GONE);

            // if a view already exists then immediately terminate the new one
            if (kxCustomView != null) {
                // A second fullscreen request is turned down through its own callback while the
                // first view stays in videoview.
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);
            kxCustomView = view;
            kxCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }

        /**
         * Reverses onShowCustomView. The early return makes repeated calls, such as through
         * khideCustomView, do nothing when not in fullscreen.
         */
        @Override
        public void onHideCustomView() {
            if (kxCustomView == null)// 不是全屏播放状态
                return;
            // Hide the custom view.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 切换成竖屏
            kxCustomView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            videoview.removeView(kxCustomView);
            kxCustomView = null;
            videoview.setVisibility(View.GONE);
            // Tells the WebView that fullscreen has ended so the page's player can return to
            // inline mode.
            kxCustomViewCallback.onCustomViewHidden();
            // Show the content view.
            videowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The poster is decoded once and cached in xdefaltvideo for later calls.
            if (xdefaltvideo == null) {
                xdefaltvideo = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;
        }
        @Override
        public View getVideoLoadingProgressView() {
            return xprogressvideo;
        }
    }
}
