/*
 * Builds a centred dialog with three parts: a text view that shows a notice in gray, a blue link
 * without underline that opens mMimaActivity, and cancel and OK views whose clicks go to a
 * listener supplied by the caller. The constructors set the layout, centre the window and keep the
 * context. onCreate then styles the text and wires the buttons, and onClick relays each button
 * click. Only the six-argument constructor stores a listener.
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

/**
 * The dialog is the click listener for both button views, so one onClick can pass either of them
 * on.
 */
public class mQsnDialog extends Dialog implements View.OnClickListener{
    private LeaveMyDialogListener listener;
    /**
     * Context from the constructor, used later to start mMimaActivity from the link.
     */
    private Context kmcontext;
    /**
     * Sets the content view and centres the window; this form stores no listener, and width and
     * height are not read.
     */
    public mQsnDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity= Gravity.CENTER;
        window.setAttributes(params);
        kmcontext= context;
    }

    /**
     * Same set-up as the constructor above, and it also keeps the listener that receives button
     * clicks.
     */
    public mQsnDialog(Context context, int width, int height, View layout, int style,LeaveMyDialogListener listener){
        super(context, style);
        setContentView(layout);
        Window window =getWindow();
        WindowManager.LayoutParams params =window.getAttributes();
        params.gravity=Gravity.CENTER;
        window.setAttributes(params);
        this.listener=listener;
        kmcontext= context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView cancelbtn_dialog = findViewById(R.id.textView_canel);
        TextView okbtn_dialog = findViewById(R.id.textview_ok);
        TextView kmtextview=findViewById(R.id.kmtextview);

        // Offsets used below: characters 0 to 53 are the notice sentence, 54 and 55 are the two
        // line breaks, and 56 to 65 are the bracketed line plus its trailing newline, 66
        // characters in all.
        SpannableStringBuilder style=new SpannableStringBuilder("为呵护未成年人健康成长 ，特别推出青少年模式，该模式下部分功能无法政策使用，请监护人主动选择，并设置监护密码\n\n《进入青少年模式》\n");

        // This span covers offsets 54 to 56, the two line breaks, and its click does nothing.
        style.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                // super applies the default link colour and underline first, so the blue colour
                // and the removed underline must come after it to take effect.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        },54,56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This span covers offsets 56 to 66, the bracketed line, and it is the only span whose
        // click does anything.
        style.setSpan(new URLSpan("") {


            @Override
            public void onClick(View view) {
                // The activity is started from the stored context, because Dialog has no
                // startActivity of its own.
                Intent intent=new Intent(kmcontext,mMimaActivity.class);
                kmcontext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        },56,66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Start and end are both 0, so this span covers no characters.
        style.setSpan(new URLSpan("") {
            @Override
            public void onClick(View view) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {//设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0,0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.GRAY);
        // Grays the notice sentence (0 to 54) and leaves the link line blue; fcs2 at 0 to 0 covers
        // nothing.
        style.setSpan(fcs, 0,54 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(fcs2, 0,0 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the URLSpans are drawn, but taps on them never reach their
        // onClick.
        kmtextview.setMovementMethod(LinkMovementMethod.getInstance());

        kmtextview.setTextSize(14);
        kmtextview.setText(style);

        //设置事件监听
        cancelbtn_dialog.setOnClickListener(this);
        okbtn_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passes the tapped view on unchanged so the caller can switch on its id.
        listener.onClick(view);
    }

    /**
     * Callback that the owner implements to react to the cancel and OK views.
     */
    public interface LeaveMyDialogListener{
        public void onClick(View view);
    }
}
