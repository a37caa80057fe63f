/*
 * Hides the soft keyboard through InputMethodManager, either for a view's window outright or only
 * when a touch lands outside a given EditText.
 */
package hw.mainfystsxiaoshuo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {
    /**
     * 点击屏幕空白区域隐藏软键盘 *
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity mActivity) {
        try {
            // A null view, or any view that is not an EditText, leaves the keyboard as it is.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0}; // 获取输入框当前的location位置
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bootom = top + view.getHeight();
                // Edges count as inside: for a field at left 0 with width 100, rawX 100 keeps the
                // keyboard and 101 hides it.
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bootom) {
                    // 点击位置如果是EditText的区域，忽略它，不收起键盘。
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*隐藏键盘*/
    public static void hideKeyboard(View view, Activity mActivity) {
        // 收起键盘
        IBinder token = view.getWindowToken();
        // A null view throws here, because getWindowToken is called on it with no check and no try
        // block.
        InputMethodManager mInputMethodManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
