/*
 * Shows short or long toasts from any thread, forwarding calls made off the main thread to a
 * main-looper handler, and cancels the previous toast before each new one so only the latest stays
 * on screen.
 */
package hw.mainfystsxiaoshuo.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import hw.mainfystsxiaoshuo.mApplicationController;

/**
 * Toast帮助类
 */
public class ToastUtil {

    private static final Looper sMainLooper;
    private static final Handler sMainHandler;
    private static volatile Toast sToast;

    static {
        sMainLooper = Looper.getMainLooper();
        sMainHandler = new Handler(sMainLooper);
        sToast = null;
    }

    public static void s(final String resId) {
        // Comparing against the main looper's thread decides whether to show at once or post, so
        // toasts are built and shown here only on the main thread.
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(resId, Toast.LENGTH_SHORT);
        } else {
            sMainHandler.post(() -> showToast(resId, Toast.LENGTH_SHORT));
        }
    }

    public static void l(final String resId) {
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(resId, Toast.LENGTH_LONG);
        } else {
            sMainHandler.post(() -> showToast(resId, Toast.LENGTH_LONG));
        }
    }

    /**
     * 显示Toast
     */
    private static void showToast(final String text, int duration) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        sToast = Toast.makeText(mApplicationController.getContext(), text, duration);
        sToast.show();
    }
}
