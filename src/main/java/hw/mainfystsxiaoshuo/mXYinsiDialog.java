/*
 * Shows a centred consent dialog whose notice text has two clickable titles, which open
 * mXXieyiActivity and mVSYinshiActivity. The rest of the text is gray. The cancel and OK buttons
 * are passed to a LeaveMyDialogListener, which only the second constructor stores; with the first
 * constructor the buttons do nothing.
 */
package hw.mainfystsxiaoshuo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class mXYinsiDialog extends Dialog implements View.OnClickListener {
	public interface LeaveMyDialogListener{
		public void onClick(View v);
		}
	String text1,text2,text3;
	private LeaveMyDialogListener listener;
        private Context kmcontext;
	public mXYinsiDialog(Context context, int width, int height, View layout, int style) {
		super(context, style);
		setContentView(layout);

		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);

		this.kmcontext=context;
		
	}

	public mXYinsiDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
		super(context, style);
		setContentView(layout);

		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
		this.listener=listener;
		this.kmcontext=context;

	}
	
	@Override
	/**
	 * 初始化内容
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView btnCancel = findViewById(R.id.textView_canel);
		TextView btnOK = findViewById(R.id.textview_ok);
		TextView kmsubmit= findViewById(R.id.kmtextview);

		// The span offsets below are character indexes into this exact literal. 47–53 covers the
		// bracketed user agreement title, 54–60 covers the bracketed privacy policy title, and 124
		// is the full length. Any change to the text needs new offsets, because setSpan throws
		// when a range runs past the end.
		SpannableStringBuilder style=new SpannableStringBuilder("    欢迎使用本应用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,《用户协议》和《隐私政策》。我们将严格按照您同意的条款使用您的个人信息，以便为您提供更好的服务。\n"
				+ "    如果您同意本政策，请点击同意并开始使用此应用程序");
		// The URL is empty, but onClick is overridden, so a tap opens the agreement activity
		// instead of following a link.
		style.setSpan(new URLSpan(""){
			@Override  
			public void onClick(View widget) {
				Intent intent = new Intent(kmcontext, mXXieyiActivity.class);
				kmcontext.startActivity(intent);
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
        },47,53,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new URLSpan(""){
			@Override  
			public void onClick(View widget) {
				Intent intent = new Intent(kmcontext, mVSYinshiActivity.class);
				kmcontext.startActivity(intent);
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
        },54,60,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan mColorSpan1 = new ForegroundColorSpan(Color.GRAY);  //设为灰色

		ForegroundColorSpan mColorSpan2 = new ForegroundColorSpan(Color.GRAY);  //设为灰色
		style.setSpan(mColorSpan1, 0, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(mColorSpan2, 60, 124, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Without LinkMovementMethod, the clickable spans would not receive taps.
		kmsubmit.setMovementMethod (LinkMovementMethod.getInstance());
		kmsubmit.setTextSize(14);
		kmsubmit.setText(style);

		btnCancel.setOnClickListener(this);
		btnOK.setOnClickListener(this);
		

	}

	/** 这里的点击事件 就是用listener 回调  */
	@Override
	public void onClick(View v) {
		// The dialog does not dismiss itself; closing it is left to the listener.
		if (listener != null) {
			listener.onClick(v);
		}
		}
	
}
