/*
 * Formats a millisecond duration as mm:ss, or kk:mm:ss once it reaches an hour, by turning it into
 * a time of day past the cleared calendar's epoch.
 */
package hw.mainfystsxiaoshuo.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public static CharSequence formatLong(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Example: 3725000 gives one hour, so the result is 01:02:05.
        calendar.add(Calendar.MILLISECOND, (int) second);
        Date date = calendar.getTime();
        //设置时分秒格式
        return DateFormat.format((int) (second / 1000 / 60 / 60) > 0 ? "kk:mm:ss" : "mm:ss", date);
    }

    public static CharSequence formatInt(int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.add(Calendar.MILLISECOND, second);
        Date date = calendar.getTime();
        //设置时分秒格式
        return DateFormat.format(second / 1000 / 60 / 60 > 0 ? "kk:mm:ss" : "mm:ss", date);
    }
}
