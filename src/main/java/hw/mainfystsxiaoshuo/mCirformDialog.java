/*
 * Centered dialog built from a layout and style supplied by the caller. When the dialog is first
 * shown, onCreate wires the layout's cancel and OK text views to the dialog itself, which passes
 * each click to the LeaveMyDialogListener given to the second constructor. The caller tells the
 * two buttons apart by the clicked view's id and decides whether to dismiss.
 */
package hw.mainfystsxiaoshuo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 自定义居中Dialog
 */
public class mCirformDialog extends Dialog implements View.OnClickListener {
    private Context kmcontext;
    ViewGroup bannerContainer1;
    private FrameLayout mAdContainer;
    String posId;
    String text1,text2,text3;
    private LeaveMyDialogListener listener;
    public mCirformDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        // Only the gravity is changed on the window's existing attributes, and writing them back
        // applies the change.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.kmcontext = context;
    }
    /**
     * Same setup as the first constructor, plus the listener that receives button clicks; without
     * one, taps on either button do nothing.
     */
    public mCirformDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.listener = listener;
        this.kmcontext = context;
    }

    /**
     * Receives whichever of the cancel or OK views was tapped.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Both ids must exist in the layout passed to the constructor, or setting their
            // listeners throws NullPointerException.
            TextView textView_canel= findViewById(R.id.textView_canel);
            TextView textview_ok= findViewById(R.id.textview_ok);
            SpannableStringBuilder style=new SpannableStringBuilder("");
            style.setSpan(new URLSpan(""){
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                        }

                    @Override
                    public void onClick(View widget) {}
                    }, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new URLSpan("") {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                        }

                    @Override
                    public void onClick(View widget) {}
                    }, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new URLSpan("") {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {}
                    }, 0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan1=new ForegroundColorSpan(Color.GRAY);
            ForegroundColorSpan colorSpan2=new ForegroundColorSpan(Color.GRAY);
            style.setSpan(colorSpan1, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(colorSpan2, 0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView_canel.setOnClickListener(this);
            textview_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is dropped, and nothing here dismisses the dialog.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
