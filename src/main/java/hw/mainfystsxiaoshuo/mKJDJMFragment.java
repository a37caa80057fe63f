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

    private WebView kHGUVvideeowebview;
    String dangtianriqi,tenriqi;
    boolean kneeddClearHistory = false;
    private int GUVbuttton_showturnoff = 0;
    private int kGUVttop_showturnoff = 1;

    private GUVxWeebChromeClient kHGUVxweebchromeclient;
    private WebChromeClient.CustomViewCallback kHGUVxCustomViewCaallback;
    private View kHGUVxCuustomView;
    private FrameLayout videoview;

    private int mtenCirDialog = 1;
    mQuitDialog GmQuitDiaalog;
    mCirformDialog mCirformDialog;

    int tencishuvalue = 1;

    private String UVgetsstr;
    private Boolean UVislaandport = true;

    private mTabActivity GUmAcctivity;

    public class GUVxWeebChromeClient extends WebChromeClient {
        private View xprograessvideo;
        private Bitmap Vxdefaltvideo;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toast.makeText(GUmAcctivity,message,Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {


            boolean ori = UVislaandport;
            GUmAcctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            kHGUVvideeowebview.setVisibility(View.GONE);
            if (kHGUVxCuustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);
            kHGUVxCuustomView = view;
            kHGUVxCustomViewCaallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }


        @Override
        public void onHideCustomView() {
            if (kHGUVxCuustomView == null)
                return;

            GUmAcctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            kHGUVxCuustomView.setVisibility(View.GONE);
            videoview.removeView(kHGUVxCuustomView);
            kHGUVxCuustomView = null;
            videoview.setVisibility(View.GONE);
            kHGUVxCustomViewCaallback.onCustomViewHidden();
            kHGUVvideeowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public View getVideoLoadingProgressView() {
            return xprograessvideo;
        }
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (Vxdefaltvideo == null) {
                Vxdefaltvideo = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);
            }
            return Vxdefaltvideo;
        }
    }

    String htttttpurl =null;
    String HGUsubhttpuerl =null;
    ArrayList<String> list = new ArrayList<String>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.psubfragment, container, false);

        videoview = (FrameLayout) view.findViewById(R.id.video_view);
        kHGUVvideeowebview = (WebView) view.findViewById(R.id.video_webview);

        WebSettings settings = kHGUVvideeowebview.getSettings();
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


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            kHGUVvideeowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            kHGUVvideeowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);

        }





        kHGUVxweebchromeclient= new GUVxWeebChromeClient();

        kHGUVvideeowebview.setWebChromeClient(kHGUVxweebchromeclient);

        kHGUVvideeowebview.setWebViewClient(new GVxWebViewClientent() {
            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                kHGUVvideeowebview.setVisibility(View.GONE);


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(kGUVttop_showturnoff==0 ||kGUVttop_showturnoff==1){
                    GUmAcctivity.ktabLayout.setVisibility(View.VISIBLE);
                } else{
                    GUmAcctivity.ktabLayout.setVisibility(View.GONE);
                }


                super.onPageFinished(view, url);

                // Auto-select a tab on known ringtone sites
                if(htttttpurl !=null&&htttttpurl.contains("m.ringbox.cn")){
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
                if(htttttpurl !=null&&htttttpurl.contains("m.diyring.cc")){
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
                if(kneeddClearHistory){
                    kneeddClearHistory = false;
                    kHGUVvideeowebview.clearHistory();

                }
            }
        });

        SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

        String c = pp.getString("mtenCirDialog", "1");

        mtenCirDialog = Integer.parseInt(c);

        htttttpurl =Keys.gettenurl();
        starttime2 = pp.getLong("starttime2",0);
        if((Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo")||Build.MANUFACTURER.equals("HUAWEI")||Build.MANUFACTURER.equals("Huawei")||Build.MANUFACTURER.equals("huawei")||Build.MANUFACTURER.equals("iqoo"))||(Build.MANUFACTURER.equals("VIVO")||Build.MANUFACTURER.equals("vivo"))){
            kHGUVvideeowebview.loadUrl("http://"+Keys.gettenurl());
        }
        else{
            if(mtenCirDialog==0){
                kHGUVvideeowebview.loadUrl("http://"+Keys.gettenurl());
            }
            else if(mtenCirDialog==1&&System.currentTimeMillis()-starttime2<mApplicationController.shijanjiange) {
                kHGUVvideeowebview.loadUrl("http://"+Keys.gettenurl());
            }
        }


        return view;
    }
    void cunchudate() {
        Calendar ca = Calendar.getInstance();
        tenriqi =new Date().toLocaleString();
        int m_year=ca.get(Calendar.YEAR);
        int m_month=ca.get(Calendar.MONTH)+1;
        int m_day=ca.get(Calendar.DAY_OF_MONTH);
        tenriqi = Integer.toString(m_year)+ Integer.toString(m_month) + Integer.toString(m_day);


        SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

        dangtianriqi =pp.getString("tenriqi","0");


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
                cunchudate();
                SharedPreferences pp = getActivity().getSharedPreferences("SamSarah",Context.MODE_PRIVATE);

                String c = pp.getString("mtenCirDialog", "1");

                mtenCirDialog = Integer.parseInt(c);

                if(!tenriqi.equals(dangtianriqi)){
                    tencishuvalue =Integer.parseInt(Keys.getfirststatus());
                }
                else{
                    String f = pp.getString("jdjmcishuvalue","1");
                    tencishuvalue =Integer.parseInt(f);
                }



                starttime2 = pp.getLong("starttime2",0);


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

    public boolean GUVinCustomView() {
        return (kHGUVxCuustomView != null);
    }
    public void GUVhideCustomView() {
        kHGUVxweebchromeclient.onHideCustomView();
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (GUVinCustomView()) {
                GUVhideCustomView();
                return true;
            }
            else {
                if (kHGUVvideeowebview.canGoBack()) {
                    if (kHGUVvideeowebview.getVisibility() != View.GONE) {
                        WebBackForwardList mWebBackForwardList = kHGUVvideeowebview.copyBackForwardList();
                        String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
                        // Detail pages on these sites are reset to the first history entry instead of going back
                        if(historyUrl.contains("tv.cctv.com/v/v3")||historyUrl.contains("m.mgtv.com/b")||historyUrl.contains("msite/prd/detail.html")){
                            kneeddClearHistory=true;
                            kHGUVvideeowebview.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());

                        }
                        else{
                            kHGUVvideeowebview.goBack();
                        }
                    } else {
                        // A load error hid the page; going back shows it again.
                        kHGUVvideeowebview.setVisibility(View.VISIBLE);
                        kHGUVvideeowebview.goBack();
                    }
                    return true;
                }
                else{
                    GQuuitdialog();
                    return  true;
                }

            }

        }

        return false;
    }

    private void GQuuitdialog(){
        View myview = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);

        GmQuitDiaalog = new mQuitDialog(getActivity(),
                0,
                0,
                myview, R.style.MyUsualDialog,
                new mQuitDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel:
                                GmQuitDiaalog.cancel();
                                break;
                            case R.id.textview_ok:
                                System.exit(0);

                                break;
                            default:
                                break;
                        }
                    }
                });

        GmQuitDiaalog.setCancelable(false);
        GmQuitDiaalog.show();
    }




    private void CirformDialog(String ee){
        View myview = getLayoutInflater().inflate(R.layout.cirformdialog_layout,null);
        TextView tip = (TextView) myview.findViewById(R.id.tip);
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
                                GUmAcctivity.viewPager.setCurrentItem(0);
                                break;
                            case R.id.textview_ok:

                                mCirformDialog.cancel();
                                starttime2=System.currentTimeMillis();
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
                                            Gentryrqyemian();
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

    long starttime2 = 0;
    public void Gentryrqyemian() {
        SharedPreferences.Editor saveAdState = GUmAcctivity.getSharedPreferences("SamSarah",Context.MODE_PRIVATE).edit();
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
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
        }
        else{
            kHGUVvideeowebview.loadUrl("http://"+Keys.gettenurl());
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.GUmAcctivity = (mTabActivity) getActivity();

    }
}
