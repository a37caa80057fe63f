/*
 * Header bar with a search icon and a text box that stays hidden until needed. Tapping the icon
 * alternates between showing and focusing the box with the soft keyboard open, and hiding it with
 * the keyboard closed; ksearch_flag tracks which state is current. Submitting text from the
 * keyboard passes it to the listener set with setoneditsearchlister.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class mCeshiView extends LinearLayout{
    /**
     * true while the search box is shown. The icon handler and hideeditsearch both keep it in step
     * with the box's visibility.
     */
    private boolean ksearch_flag=false;

    private Context kmcontext;
    private EditText edit_search;
    private ImageView kmsearch;
    private kseteditsearchlister kmseteditsearchlister;
    public mCeshiView(Context context){
        this(context,null);
    }
    public mCeshiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * The shorter constructors chain here. frame_header is inflated with this view as its parent,
     * so its views become children of this layout.
     */
    public mCeshiView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);

        this.kmcontext=context;

        View view= View.inflate(context, R.layout.frame_header,this);
        edit_search = view.findViewById(R.id.edit_search);
        kmsearch= view.findViewById(R.id.search_bar);
        edit_search.setOnEditorActionListener(moneidtoractionlisterner);/*设置编辑检索器监听器*/
        kmsearch.setOnClickListener(monclicklister);/*设置点击检索器监听器*/
    }
    /**
     * Receives the box's text each time a search is submitted from the keyboard.
     */
    public void setoneditsearchlister(kseteditsearchlister kmseteditsearchlister){
        this.kmseteditsearchlister=kmseteditsearchlister;
    }
    public interface kseteditsearchlister{
        public void onclick(String text);
    }
    /**
     * Hides the box and resets the flag so the next icon tap shows it again; the soft keyboard is
     * not touched here.
     */
    public void hideeditsearch(){
        edit_search.setVisibility(GONE);
        ksearch_flag=false;
        edit_search.clearFocus();
    }
    /**检索按钮监听器*/
    private View.OnClickListener monclicklister=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!ksearch_flag) {
                edit_search.setVisibility(VISIBLE);
                edit_search.setBackgroundResource(R.color.white);
                ksearch_flag=true;
                // The focusable flags are set before requestFocus so the box can take focus in
                // touch mode, and showSoftInput needs that focused view.
                edit_search.setFocusable(true);
                edit_search.setFocusableInTouchMode(true);
                edit_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) edit_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_search, 0);
            }else{
                edit_search.setVisibility(GONE);
                ksearch_flag=false;
                edit_search.clearFocus();
                /*隐藏键盘*/
                InputMethodManager imm = (InputMethodManager)kmcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The context is cast to Activity to get a window token, so this view must be
                // created with an Activity context.
                imm.hideSoftInputFromWindow(((Activity)kmcontext).getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    };
    /**编辑监听器*/
    private TextView.OnEditorActionListener moneidtoractionlisterner=new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // IME_NULL arrives for a hardware Enter key, once on key down and once on key up; the
            // text is sent once, on key down, or with no KeyEvent for the soft keyboard's search.
            // setoneditsearchlister must have been called first. Returning false lets default
            // handling continue.
            if (i == EditorInfo.IME_NULL || i==EditorInfo.IME_ACTION_SEARCH) {
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    kmseteditsearchlister.onclick(textView.getText().toString());
                }
            }
            return false;
        }
    };
}
