/*
 * A single shared instance reports the combined size of the app's in-memory bitmap cache and the
 * volley folder under the cache directory. It clears both caches together through the application
 * controller.
 */
package hw.mainfystsxiaoshuo.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import hw.mainfystsxiaoshuo.mApplicationController;

/**
 * Measures and clears the images the app holds: the image loader's memory cache and Volley's cache
 * on disk.
 */
public class LGlideCacheUtil {
    private static final LGlideCacheUtil sInstance = new LGlideCacheUtil();

    public static LGlideCacheUtil getInstance() {
        return sInstance;
    }

    public String getCacheSize(Context context) {
        // Adds the memory cache's own size() figure to the byte total of every file under
        // cacheDir/volley; a missing folder counts as 0.
        double size = mApplicationController.getInstance().getBitmapCache().size() + ksize(new File(context.getCacheDir(), "volley"));
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 5,000,000
        // becomes 4882.8, then 4.77, and is shown as "4.8MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", size, units[unit]);
    }

    public void clearImageMemoryCache(Context context) {
        mApplicationController.getInstance().getBitmapCache().evictAll();
        mApplicationController.getInstance().getRequestQueue().getCache().clear();
    }

    private long ksize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += ksize(child);
            }
        }
        return size;
    }
}
