/*
 * Flips an activity between portrait and landscape and toggles the window's fullscreen flag, each
 * method reading the current state and requesting its opposite.
 */
package hw.mainfystsxiaoshuo.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;

public class ScreenUtils {
    public static void toggleOrientation(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        // Only portrait and landscape are switched; any other reported orientation leaves the
        // requested orientation unchanged.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {         //竖屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //转屏到横屏
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //转屏到竖屏
        }
    }

    public static void toggleFullscreen(Activity activity) {
        // Fullscreen is judged by masking the window's flags, so other layout flags do not affect
        // the test.
        boolean isFullscreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isFullscreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
