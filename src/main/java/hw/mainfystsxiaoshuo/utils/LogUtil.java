/*
 * Forwards info messages to Log.i only while the constant ISOPEN is true, which it is.
 */
package hw.mainfystsxiaoshuo.utils;

import android.util.Log;

public class LogUtil {
    private static final boolean ISOPEN = true;
    public static void i (String TAG, String info) {
        if(ISOPEN) {
            Log.i(TAG,info);
        }
    }
}
