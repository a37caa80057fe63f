// Stand-in for the ad SDK, which can't be had here: set-up does nothing and no ad is fetched.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }
}
