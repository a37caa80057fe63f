/*
 * Singleton holding added activities. exit finishes each one in the order added, then empties the
 * list. Only exit removes entries, and an activity added twice is finished twice.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the main screens so that exit() closes them all.
 */
public class mSysApplication {
    private static final mSysApplication sInstance = new mSysApplication();
    private final List<Activity> kmActivities = new ArrayList<>();

    public static mSysApplication getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        kmActivities.add(activity);
    }

    public void exit() {
        for (Activity activity : kmActivities) {
            activity.finish();
        }
        kmActivities.clear();
    }
}
