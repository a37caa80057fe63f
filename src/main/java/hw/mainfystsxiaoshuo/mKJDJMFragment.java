/*
 * Shows a single web page in a tab of mTabActivity and gates loading it behind a reward-video
 * prompt, except on a fixed list of device manufacturers where the page always loads. The gate's
 * state lives in a private shared preferences file: "mtenCirDialog" ("0" unlocked, "1" locked),
 * the remaining unlock counts, a day stamp "tenriqi", and "starttime2", the time of the last
 * accepted video. onCreateView configures the WebView and loads the page if it is already
 * unlocked; each time the tab becomes visible, setUserVisibleHint runs cunchudate to roll the
 * per-day state and may open CirformDialog, whose accepted video ends in entryrqyemian, which
 * updates the counts and loads the page. xWebChromeClient moves HTML5 fullscreen video into a
 * separate container, and onKeyDown, which is not a Fragment callback and so acts only when its
 * host calls it, routes the back key through fullscreen exit, page history and a quit dialog.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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

public class mKJDJMFragment extends Fragment  {

    /**
     * The page view; it is hidden while fullscreen video plays and after a load error.
     */
    private WebView videowebview;
    /**
     * Day stamps made by joining year, month and day without zero padding; tenriqi is today's,
     * dangtianriqi is the one last stored.
     */
    String dangtianriqi,tenriqi;
    /**
     * Set just before loading the first history entry, so that doUpdateVisitedHistory clears the
     * back stack once that load is recorded.
     */
    boolean needClearHistory = false;
    private int button_showturnoff = 0;
    /**
     * Read in onPageFinished: 0 or 1 keeps the activity's tab bar visible, any other value hides
     * it.
     */
    private int ktop_showturnoff = 1;

    /**
     * kxCustomView is non-null exactly while a fullscreen video view is attached to videoview; the
     * callback is kept so the WebView can be told when it goes away.
     */
    private xWebChromeClient kxwebchromeclient;
    private WebChromeClient.CustomViewCallback kxCustomViewCallback;
    private View kxCustomView;
    private FrameLayout videoview;

    /**
     * Parsed from the stored "mtenCirDialog" flag: 0 means the page may load freely, 1 means it
     * loads only shortly after a watched video.
     */
    private int mtenCirDialog = 1;
    mQuitDialog mQuitDialog;
    mCirformDialog mCirformDialog;

    /**
     * Unlocks left for the current day; entryrqyemian decrements it after each watched video.
     */
    int tencishuvalue = 1;

    private String getstr;
    private Boolean kislandport = true;

    /**
     * Set in onAttach and used for the tab bar, the view pager, orientation changes and toasts.
     */
    private mTabActivity mActivity;

    /**
     * Handles page alerts and fullscreen video; it reaches into the fragment's fields, so it works
     * only after onCreateView has set videoview and videowebview.
     */
    public class xWebChromeClient extends WebChromeClient {
        private View xprograessvideo;
        private Bitmap Vxdefaltvideo;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(mActivity,message,Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {


            boolean ori = kislandport;
            // The rotation and hiding of the page happen before the duplicate check, so they also
            // apply when a second view is refused.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);
            // Only one fullscreen view is held at a time; a second request is turned down through
            // its own callback.
            if (kxCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);
            kxCustomView = view;
            kxCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }


        @Override
        public void onHideCustomView() {
            // Ignores calls when nothing is fullscreen, which matters because khideCustomView
            // calls this directly.
            if (kxCustomView == null)
                return;

            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            kxCustomView.setVisibility(View.GONE);
            videoview.removeView(kxCustomView);
            kxCustomView = null;
            videoview.setVisibility(View.GONE);
            // Tells the WebView that its fullscreen view is gone so playback can go back to the
            // page.
            kxCustomViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // xprograessvideo is never assigned in this class, so this returns null.
            return xprograessvideo;
        }
        @Override
        public Bitmap getDefaultVideoPoster() {
            // The poster bitmap is decoded on first request and cached for later calls.
            if (Vxdefaltvideo == null) {
                Vxdefaltvideo = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);
            }
            return Vxdefaltvideo;
        }
    }

    /**
     * Set from Keys.gettenurl() in onCreateView and read in onPageFinished to choose which script
     * to inject.
     */
    String httpurl =null;
    String subhttpurl =null;
    ArrayList<String> list = new ArrayList<String>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both the container and the page view come from this layout, and every later method
        // relies on them being set here.
        View view = inflater.inflate(R.layout.psubfragment, container, false);

        videoview = view.findViewById(R.id.video_view);
        videowebview = view.findViewById(R.id.video_webview);

        WebSettings settings = videowebview.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath( "/data/data/org.itri.html5webview/databases/" );
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // On the same API levels the next block sets the mode again, so compatibility mode is the
        // one that takes effect.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets page video start playing without a tap.
            videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);

        }





        kxwebchromeclient= new xWebChromeClient();

        videowebview.setWebChromeClient(kxwebchromeclient);

        videowebview.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load hides the page; the back key in onKeyDown makes it visible again.
                videowebview.setVisibility(View.GONE);


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(ktop_showturnoff==0 ||ktop_showturnoff==1){
                    mActivity.ktabLayout.setVisibility(View.VISIBLE);
                } else{
                    mActivity.ktabLayout.setVisibility(View.GONE);
                }


                super.onPageFinished(view, url);

                // Auto-select a tab on known ringtone sites
                if(httpurl !=null&&httpurl.contains("m.ringbox.cn")){
                    view.loadUrl("javascript:" +
                            "function hideOtherinit() {"+
                            "if(document.getElementsByClassName('nav').length>0){"+
                            "var nav=document.getElementsByClassName('nav');"+
                            "if(nav[0].getElementsByTagName('li').length>0){"+
                            "var lis=nav[0].getElementsByTagName('li');"+
                            "for(var i = 0;i<(lis.length);i++){"+
                            "if(i==2)"+
                            "lis[2].click();"+
                            "}"+
                            "}"+
                            "}"+

                            "if(document.getElementsByClassName('nav-wrap').length>0){"+
                            "var nav=document.getElementsByClassName('nav-wrap');"+
                            "if(nav[0].getElementsByTagName('li').length>0){"+
                            "var lis=nav[0].getElementsByTagName('li');"+
                            "for(var i = 0;i<(lis.length);i++){"+
                            "if(i==2)"+
                            "lis[2].click();"+
                            "}"+
                            "}"+
                            "}"+
                            "if(document.getElementsByClassName('tit cur')[0])" +
                            "document.getElementsByClassName('tit cur')[0].click();" +
                            "}");
                    view.loadUrl("javascript:hideOtherinit();");
                }
                // For this host the script only clicks the first "tabs-nav-item" element, if there
                // is one.
                if(httpurl !=null&&httpurl.contains("m.diyring.cc")){
                    view.loadUrl("javascript:" +
                            "function hideOtherinit() {"+
                            "if(document.getElementsByClassName('tabs-nav-item')[0])" +
                            "document.getElementsByClassName('tabs-nav-item')[0].click();" +
                            "}");
                    view.loadUrl("javascript:hideOtherinit();");
                }

            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The flag is cleared first so the history is wiped once, for the load that
                // onKeyDown started, and not on later navigations.
                if(needClearHistory){
                    needClearHistory = false;
                    videowebview.clearHistory();

                }
            }
        });

        SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

        // With no stored value the default "1" means the page starts locked; a value that is not a
        // number makes parseInt throw.
        String c = pp.getString("mtenCirDialog", "1");

        mtenCirDialog = Integer.parseInt(c);

        httpurl =Keys.gettenurl();
        // 0 when no video has been accepted yet.
        starttime2 = pp.getLong("starttime2",0);
        // For the manufacturers listed here the page loads at once and the ad gate is skipped;
        // setUserVisibleHint does nothing for them either.
        if((Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo")||Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo"))||(Build.MANUFACTURER.equals("VIVO")||Build.MANUFACTURER.equals("vivo"))){
            videowebview.loadUrl("http://"+Keys.gettenurl());
        }
        else{
            // Otherwise the page loads only if unlocked, or if locked and the last video was less
            // than mApplicationController.shijanjiange milliseconds ago. With starttime2 at 0 the
            // difference is the whole current epoch time, so a fresh install loads nothing here
            // unless that interval is larger.
            if(mtenCirDialog==0){
                videowebview.loadUrl("http://"+Keys.gettenurl());
            }
            else if(mtenCirDialog==1&&System.currentTimeMillis()-starttime2<mApplicationController.shijanjiange) {
                videowebview.loadUrl("http://"+Keys.gettenurl());
            }
        }


        return view;
    }
    /**
     * Rolls the per-day state. Same day with no unlocks left stores unlocked; a new day resets the
     * count to mApplicationController.total_value, locks, and clears starttime2; same day with
     * unlocks left stays locked. The stamp joins the parts unpadded, so month 3 and day 7 append
     * "37".
     */
    void cunchudate() {
        Calendar ca = Calendar.getInstance();
        tenriqi =new Date().toLocaleString();
        int m_year=ca.get(Calendar.YEAR);
        int m_month=ca.get(Calendar.MONTH)+1;
        int m_day=ca.get(Calendar.DAY_OF_MONTH);
        tenriqi = Integer.toString(m_year)+ Integer.toString(m_month) + Integer.toString(m_day);


        SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

        dangtianriqi =pp.getString("tenriqi","0");


        // A stored count that is not a number makes parseInt throw.
        tencishuvalue =Integer.parseInt(pp.getString("tencishuvalue","1"));
        if(tenriqi.equals(dangtianriqi)&&tencishuvalue==0){
            SharedPreferences.Editor saveAdState = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE).edit();
            saveAdState.putString("mtenCirDialog", "0");
            saveAdState.commit();
        }
        else if(!tenriqi.equals(dangtianriqi)){
            tencishuvalue=mApplicationController.total_value;
            SharedPreferences.Editor saveAdState = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE).edit();
            saveAdState.putString("tencishuvalue", String.valueOf(tencishuvalue));
            saveAdState.putString("mtenCirDialog", "1");
            saveAdState.putLong("starttime2",0);
            saveAdState.commit();
        }
        else{
            SharedPreferences.Editor saveAdState = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE).edit();
            saveAdState.putString("mtenCirDialog", "1");
            saveAdState.commit();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if((Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo")||Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo"))||(Build.MANUFACTURER.equals("VIVO")||Build.MANUFACTURER.equals("vivo"))){

        }else{
            if (isVisibleToUser) {
                // Must run first: it sets tenriqi and dangtianriqi and may rewrite
                // "mtenCirDialog", which is read right after.
                cunchudate();
                SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

                String c = pp.getString("mtenCirDialog", "1");

                mtenCirDialog = Integer.parseInt(c);

                // On a new day the count comes from Keys.getfirststatus(); on the same day it
                // comes from the stored "jdjmcishuvalue".
                if(!tenriqi.equals(dangtianriqi)){
                    tencishuvalue =Integer.parseInt(Keys.getfirststatus());
                }
                else{
                    String f = pp.getString("jdjmcishuvalue","1");
                    tencishuvalue =Integer.parseInt(f);
                }



                starttime2 = pp.getLong("starttime2",0);


                // Prompts only when locked and the interval since the last video has passed; when
                // locked but within the interval neither the prompt nor the network check runs.
                if(mtenCirDialog==1&&System.currentTimeMillis()-starttime2>mApplicationController.shijanjiange){

                    CirformDialog("oh...功能被限制了！！！\n" +
                            "您是否愿意观看一段视频广告\n" +
                            "看完以后解锁该功能");
                }

                else if(!NetworkUtils.isNetworkAvailable(getActivity())){
                    Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
                }


            }
        }
    }

    /**
     * True while a fullscreen video view is shown.
     */
    public boolean inCustomView() {
        return (kxCustomView != null);
    }
    public void khideCustomView() {
        kxwebchromeclient.onHideCustomView();
    }
    /**
     * Back key order: leave fullscreen first, then walk page history, and only at the first page
     * open the quit dialog. Every back press is consumed; other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (inCustomView()) {
                khideCustomView();
                return true;
            }
            else {
                if (videowebview.canGoBack()) {
                    if (videowebview.getVisibility() != View.GONE) {
                        // Reads the URL of the current history entry to decide how to go back.
                        WebBackForwardList mWebBackForwardList = videowebview.copyBackForwardList();
                        String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
                        // Detail pages on these sites are reset to the first history entry instead of going back
                        if(historyUrl.contains("tv.cctv.com/v/v3")||historyUrl.contains("m.mgtv.com/b")||historyUrl.contains("msite/prd/detail.html")){
                            // For detail pages on these sites, going back reloads the first
                            // history entry and marks the history to be cleared, so that page
                            // becomes the only entry.
                            needClearHistory=true;
                            videowebview.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());

                        }
                        else{
                            videowebview.goBack();
                        }
                    } else {
                        // A load error hid the page; going back shows it again.
                        videowebview.setVisibility(View.VISIBLE);
                        videowebview.goBack();
                    }
                    // Consumed so the host does not also handle the back press.
                    return true;
                }
                else{
                    // At the first page, back asks before quitting instead of leaving the screen.
                    Quitdialog();
                    return  true;
                }

            }

        }

        return false;
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it: cancel closes it, OK ends the
     * whole process with System.exit(0).
     */
    private void Quitdialog(){
        View myview = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);

        mQuitDialog = new mQuitDialog(getActivity(),
                0,
                0,
                myview, R.style.MyUsualDialog,
                new mQuitDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel:
                                mQuitDialog.cancel();
                                break;
                            case R.id.textview_ok:
                                System.exit(0);

                                break;
                            default:
                                break;
                        }
                    }
                });

        mQuitDialog.setCancelable(false);
        mQuitDialog.show();
    }




    /**
     * Shows the unlock prompt with the given text. Cancel closes it and moves the view pager to
     * tab 0, away from this page. OK closes it and starts the interval; only when
     * Keys.getcsjorgdtstatus() is 1 is the time saved and a reward video shown, whose completion
     * callback runs entryrqyemian. With any other status nothing loads.
     */
    private void CirformDialog(String ee){
        View myview = getLayoutInflater().inflate(R.layout.cirformdialog_layout,null);
        TextView tip = myview.findViewById(R.id.tip);
        tip.setText(ee);
        mCirformDialog = new mCirformDialog(getActivity(),
                0,
                0,
                myview, R.style.MyUsualDialog,
                new mCirformDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel:
                                mCirformDialog.cancel();
                                mActivity.viewPager.setCurrentItem(0);
                                break;
                            case R.id.textview_ok:

                                mCirformDialog.cancel();
                                // Set in memory even when the status check below fails, so the
                                // saved and in-memory times can differ.
                                starttime2=System.currentTimeMillis();
                                // A status that is not a number makes parseInt throw.
                                int a = Integer.parseInt(Keys.getcsjorgdtstatus());
                                if(a==1){
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit();

                                    editor.putLong("starttime2",System.currentTimeMillis());

                                    editor.commit();
                                    Constants pionner = new Constants(getActivity());
                                    pionner.showrewardvideo();
                                    pionner.setOnClickListener(new YWHMyInterface() {
                                        @Override
                                        public void YWYsayYourName() {
                                            entryrqyemian();
                                        }
                                    });
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

        mCirformDialog.setCancelable(false);
        mCirformDialog.show();
    }

    /**
     * Time in milliseconds of the last accepted reward video; 0 means none.
     */
    long starttime2 = 0;
    /**
     * Called after a reward video. It uses one unlock, stores the new count under both keys
     * together with today's stamp so cunchudate sees the same day, then loads the page if the
     * network is up. Example: count 1 becomes 0 and stores "0", so the page stays unlocked for the
     * rest of the day; count 3 becomes 2 and stays locked, so the prompt comes back once the
     * interval passes.
     */
    public void entryrqyemian() {
        SharedPreferences.Editor saveAdState = mActivity.getSharedPreferences("SamSarah",Context.MODE_PRIVATE).edit();
        tencishuvalue--;
        if(tencishuvalue > 0) {
            saveAdState.putString("mtenCirDialog", "1");
        } else{
            saveAdState.putString("mtenCirDialog", "0");
        }
        saveAdState.putString("tencishuvalue", String.valueOf(tencishuvalue));
        saveAdState.putString("jdjmcishuvalue", String.valueOf(tencishuvalue));
        Calendar ca = Calendar.getInstance();
        Date curDate =  new Date();
        String strsd = curDate.toLocaleString();
        int m_year=ca.get(Calendar.YEAR);
        int m_month=ca.get(Calendar.MONTH)+1;
        int m_day=ca.get(Calendar.DAY_OF_MONTH);
        String riqi = Integer.toString(m_year)+ Integer.toString(m_month) + Integer.toString(m_day);
        saveAdState.putString("tenriqi", riqi);

        saveAdState.commit();
        // Without a network the state is still saved and only a toast is shown.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
        }
        else{
            videowebview.loadUrl("http://"+Keys.gettenurl());
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be an mTabActivity, or this cast throws a ClassCastException.
        this.mActivity = (mTabActivity) getActivity();

    }
}
