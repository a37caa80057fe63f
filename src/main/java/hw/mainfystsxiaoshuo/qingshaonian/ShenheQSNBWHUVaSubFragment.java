package hw.mainfystsxiaoshuo.qingshaonian;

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

public class ShenheQSNBWHUVaSubFragment extends Fragment {

	private String[] paaarameter;//参数
	private FrameLayout videoview;

    mQsnDialog kmMyDialog;
	mQuitDialog mQuuuitDialog;

	String httpurl = null;
	String bUsubhttpurl = null;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View root=inflater.inflate(R.layout.wsubfragment, parent, false);
		videoview = (FrameLayout) root.findViewById(R.id.video_view);
		bUVvvideowebview = (WebView) root.findViewById(R.id.video_webview);
		WebSettings webSettings=bUVvvideowebview.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);
		webSettings.setJavaScriptEnabled(true);
		// enable navigator.geolocation
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

		// enable Web Storage: localStorage, sessionStorage
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			bUVvvideowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
									  public void onReceivedSslError(WebView arg0,
																	 SslErrorHandler arg1, SslError arg2) {
										  arg1.cancel();// 证书错误时不加载页面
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
											  String javascript = "function hideOtherinit() {" +
													  "if(document.getElementsByClassName('nav').length>0){" +
													  "var nav=document.getElementsByClassName('nav');" +
													  "if(nav[0].getElementsByTagName('li').length>0){" +
													  "var lis=nav[0].getElementsByTagName('li');" +
													  "for(var i = 0;i<(lis.length);i++)" +
													  "{" +
													  "if(i==2)lis[2].click();" +
													  "}" +
													  "}" +
													  "}" +
													  "if(document.getElementsByClassName('nav-wrap').length>0){" +
													  "var nav=document.getElementsByClassName('nav-wrap');" +
													  "if(nav[0].getElementsByTagName('li').length>0){" +
													  "var lis=nav[0].getElementsByTagName('li');" +
													  "for(var i = 0;i<(lis.length);i++)" +
													  "{" +
													  "if(i==2)lis[2].click();" +
													  "}" +
													  "}" +
													  "}" +
													  "}";
											  view.loadUrl("javascript:" + javascript);
											  view.loadUrl("javascript:setInterval(hideOtherinit,100);");
										  }
										  if (Integer.parseInt(Keys.getqingshaonianmoshistatus()) == 0 && Integer.parseInt(Keys.getcsjorgdtstatus()) == 1) {
											  kgetdialog();
											  Keys.putqingshaonianmostatus("1");
										  }
										  String javascript = "function hideOther() {" +
												  "if(document.getElementsByClassName('toolBar-toolFav unfav')[0])document.getElementsByClassName('toolBar-toolFav unfav')[0].style.display='none';" +
												  "if(document.getElementsByClassName('btn-top menu')[0])document.getElementsByClassName('btn-top menu')[0].style.display='none';" +
												  "}";
										  view.loadUrl("javascript:" + javascript);
										  view.loadUrl("javascript:setInterval(hideOther,100);");
									  }
								  }
		);
		httpurl = Keys.getelevenurl();
		bUVvvideowebview.loadUrl("http://" + Keys.getelevenurl());

		return root;

	}

	private void kgetdialog() {
		// get LayoutInflater instance from current context
		LayoutInflater inflater = getLayoutInflater();
		View dialogContent = inflater.inflate(R.layout.qsndialog_layout, null);
		kmMyDialog = new mQsnDialog(getActivity(), 0, 0, dialogContent,
				R.style.MyUsualDialog, new mQsnDialog.LeaveMyDialogListener() {
			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.textview_ok){
					kmMyDialog.cancel();
				}
			}
		});
		kmMyDialog.setCancelable(false);
		kmMyDialog.show(); // show the UI dialog
	}

	private int bUVtop_ssshowturnoff=1;
	private Boolean UVislandpooort=true;
	private WebView bUVvvideowebview;
	private UVxWeeebChromeClient bUVxxwebchromeclient;
	private View bUVxxxCustomView;
	private WebChromeClient.CustomViewCallback bUVxxCustomViewCallback;
	private ShenheqingsnTabActivity UmAccctivity;

	public class UVxWeeebChromeClient extends WebChromeClient {
		private Bitmap Vxdefaltvideeeo;
		private View xprouugressvideo;
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			Toast.makeText(UmAccctivity, message, Toast.LENGTH_LONG).show();
			result.confirm();
			return true;
		}
		//It is a callback to the application front to open the full screen mode, generally called to play the video
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {

			// full screen playback always switches to landscape
			UmAccctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			bUVvvideowebview.setVisibility(View.GONE);
			// if a view already exists then immediately terminate the new one
			if (bUVxxxCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}

			videoview.addView(view);// 往视频容器里添加播放视频控件
			bUVxxxCustomView = view;
			bUVxxCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);// 播放器容器可见
		}

		//Open in full-screen mode and close the request
		@Override
		public void onHideCustomView() {
			if (bUVxxxCustomView == null) {
				return;
			}
			UmAccctivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 切回竖屏

			bUVxxxCustomView.setVisibility(View.GONE);
			videoview.removeView(bUVxxxCustomView);
			bUVxxxCustomView = null;
			videoview.setVisibility(View.GONE);
			bUVxxCustomViewCallback.onCustomViewHidden();
			bUVvvideowebview.setVisibility(View.VISIBLE);
		}

		//When you click, you will prompt for playback of a video
		@Override
		public Bitmap getDefaultVideoPoster() {
			if (Vxdefaltvideeeo == null) {
				// 设置播放时的默认图标
				Vxdefaltvideeeo = BitmapFactory.decodeResource(getResources(),
						R.drawable.videoicon);
			}
			return Vxdefaltvideeeo;
		}

		//The progress bar displayed when the video is loading
		@Override
		public View getVideoLoadingProgressView() {
			return xprouugressvideo;
		}
	}


	public void UVhgideeeCustomView(){
		bUVxxwebchromeclient.onHideCustomView();
	}

	public boolean UVinCuustomnView(){
		return bUVxxxCustomView!=null;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (UVinCuustomnView()) {
				UVhgideeeCustomView();
				ret=true;
			} else if (bUVvvideowebview.canGoBack()) {
				if (bUVvvideowebview.getVisibility()==View.GONE){//剧集页面
				}else{//正常详细播放页面
					bUVvvideowebview.goBack();
				}
				ret=true;
			} else {
				ret = true;
				Quitdiaaalog();
			}
		}

		return ret;
	}

	private void Quitdiaaalog() {
		// get LayoutInflater instance from current context
		LayoutInflater inflater = getLayoutInflater();
		View dialogContent = inflater.inflate(R.layout.quitdialog_layout, null);
		mQuuuitDialog = new mQuitDialog(getActivity(), 0, 0, dialogContent,
				R.style.MyUsualDialog, new mQuitDialog.LeaveMyDialogListener() {
			@Override
			public void onClick(View view) {
				switch (view.getId()){
					case R.id.textView_canel:
						mQuuuitDialog.cancel();
						break;
					case R.id.textview_ok:
						System.exit(0);
						break;
				}
			}
		});
		mQuuuitDialog.setCancelable(false);
		mQuuuitDialog.show(); // show the UI dialog
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		UmAccctivity = (ShenheqingsnTabActivity) getActivity();
	}
	
}
