package hw.mainfystsxiaoshuo;

import android.content.Context;

import java.io.File;

/**
 * Where shared tracks are saved: the app's own music folder, named after the last part of the
 * address.
 */
public class mFileUtil {
    public static String setMkdir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "share");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String kgetFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static String getPath(Context context, String url) {
        return new File(setMkdir(context), kgetFileName(url)).getAbsolutePath();
    }
}
