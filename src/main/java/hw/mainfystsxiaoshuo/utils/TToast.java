package hw.mainfystsxiaoshuo.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.SoftReference;

/**
 * A convenient toast utility
 */
public final class TToast {

    /**
     * A soft reference lets the system reclaim the cached Toast when memory is low.
     */
    private static SoftReference<Toast> sToast;

    /**
     * Gets toast hold by soft reference.
     *
     * @param context The context.
     * @return The available toast reference.
     */
    private static Toast getToast(Context context) {
        // With a null context, the last Toast is reused if it is still reachable. This may return
        // null, and show() then only logs the message.
        if (context == null) {
            return (sToast != null ? sToast.get() : null);
        }
        // A new Toast is built on every call that has a context. The application context keeps it
        // from holding an Activity.
        sToast = new SoftReference<>(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
        return sToast.get();
    }

    /**
     * Resets toast
     */
    public static void reset() {
        sToast = null;
    }


    /**
     * Makes a toast notification.
     *
     * @param context The context.
     * @param msg     The message.
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Show a toast notification.
     *
     * @param context  The context.
     * @param msg      The message.
     * @param duration Duration time
     */
    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null message into the text "null".
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }
}
