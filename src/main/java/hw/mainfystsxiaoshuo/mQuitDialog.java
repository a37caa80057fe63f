/*
 * Centred dialog whose cancel and OK views forward their clicks to a listener given at
 * construction. Both constructors set the content view, centre the window and keep the context.
 * onCreate finds the two buttons and makes this dialog their click handler, and onClick passes
 * each click on unchanged.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The dialog handles clicks from both button views itself and relays them in onClick.
 */
public class mQuitDialog extends Dialog implements View.OnClickListener{
    private LeaveMyDialogListener listener;
    private RelativeLayout PmAdContainer;
    ViewGroup bannerContainer1;
    private FrameLayout mAdContainer;
    String posId;
    String text1;
    String text2;
    String text3;
    private String csjorgdt="";
    /**
     * Context passed to either constructor.
     */
    private Context kmcontext;

    /**
     * Sets the layout, centres the window and keeps the context; this form stores no listener, and
     * width and height are not read.
     */
    public mQuitDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity= Gravity.CENTER;
        window.setAttributes(params);
        kmcontext = context;
    }

    /**
     * Same set-up as the constructor above, and it also keeps the listener that receives button
     * clicks.
     */
    public mQuitDialog(Context context, int width, int height, View layout, int style,LeaveMyDialogListener listener){
        super(context, style);
        setContentView(layout);
        Window window =getWindow();
        WindowManager.LayoutParams params =window.getAttributes();
        params.gravity=Gravity.CENTER;
        window.setAttributes(params);
        this.listener=listener;
        kmcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView cancelbtn_dialog = findViewById(R.id.textView_canel);
        TextView okbtn_dialog = findViewById(R.id.textview_ok);
        // The text is empty, so every span below is placed at offset 0 with zero length.
        SpannableStringBuilder style=new SpannableStringBuilder("");
        style.setSpan(new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                // super sets the default link colour and underline, and the blue colour and
                // removed underline come after it so they override that default.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
            }
        },0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
            }
        },0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new URLSpan("") {
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
            }
        },0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These gray spans are also at 0 to 0, matching the empty text.
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.GRAY);
        style.setSpan(fcs, 0,0 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(fcs2, 0,0 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置事件监听
        cancelbtn_dialog.setOnClickListener(this);
        // Both buttons go through onClick below, so the listener tells them apart by view id.
        okbtn_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener is set only by the six-argument constructor.
        listener.onClick(view);
    }

    /**
     * Callback the owner implements; it receives the tapped view exactly as clicked.
     */
    public interface LeaveMyDialogListener{
        public void onClick(View view);
    }
}
