/*
 * Runs work on the main thread through one Handler on the main looper, created on first use;
 * postIfNotMain runs a task inline when already on the main thread and posts it otherwise.
 */
package hw.mainfystsxiaoshuo.utils;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
  private static Handler mainHandler;
  private static final Looper mainLooper = Looper.getMainLooper();

  public static boolean post(Runnable r) {
    return getMain().post(r);
  }

  private static Handler getMain() {
    if (mainHandler == null)
      mainHandler = new Handler(mainLooper);
    return mainHandler;
  }

  public static boolean postIfNotMain(Runnable r) {
    if (r == null) {
      return false;
    }

    if (Thread.currentThread() != mainLooper.getThread()) {
      return post(r);
    }

    // 如果已经在UI线程了，只是直接run
    r.run();
    return true;
  }
}
