package hw.mainfystsxiaoshuo;

import android.content.Context;

/**
 * Marks ad addresses in the web pages: hasAd for those to block, hasAdtih for those to show the
 * image murl from the assets in place of.
 */
public class mADFilterTool {
    public static String murl = "adtih.png";

    public static boolean hasAd(Context context, String url) {
        return kmatches(context.getResources().getStringArray(R.array.adBlockUrl), url);
    }

    public static boolean hasAdtih(Context context, String url) {
        return kmatches(context.getResources().getStringArray(R.array.adTihUrl), url);
    }

    private static boolean kmatches(String[] hosts, String url) {
        for (String host : hosts) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }
}
