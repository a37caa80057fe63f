/*
 * Names the app's preference keys and wraps string reads and writes on the store returned by
 * mApplicationController.getPreferences(). Every getter supplies a default for a key never
 * written: "0" for the status keys, a fixed address for the URL keys, "-1" for the password data,
 * and a manufacturer-dependent value for the QINGSHAONIANMOSHI status. Every putter writes through
 * commit(), which saves synchronously on the calling thread. The keys from UI_INTENT through
 * SP_KEY_EYE_NEIRONG_SWITCH have no accessors in this class.
 */
package hw.mainfystsxiaoshuo.utils;

import android.os.Build;

import hw.mainfystsxiaoshuo.mApplicationController;

public class Keys {
    public static final String STATUS = "status";
    public static final String CSJORGDTSTATUS = "csjorgdtstatus";
    public static final String THREESTATUS = "threestatus";
    public static final String FIRSTSTATUS = "firststatus";
    public static final String EIGHTURL = "eighturl";
    public static final String NICEURL = "niceurl";
    public static final String TENURL = "tenurl";
    public static final String ELEVEN = "eleven";
    public static final String TWELVE = "twelve";
    public static final String UI_INTENT = "ui_intent";
    public static final String CUR_SEARCH = "cur_search";
    public static final String MVBARPOSITION = "mvbarposition";
    public static final String MCURCATEID = "mcurcateid";
    public static final String MCURTITLE = "mcurtitle";
    public static final String CUR_NIANJI = "cur_nianji";
    public static final String CUR_TIAOPINMORE = "cur_tiaopinmore";
    public static final String PLAY_POS = "playpos";
    public static final String WHAT = "what";
    public static final String CURRENT_MODE = "current_mode";
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String QUEREN_MIMA = "querenmima";
    public static final String QUERENORSHURU_MIMA = "querenshurumima";
    public static final String QINGSHAONIANMOSHI ="qinshaonianmoshi";

    /**
     * Reads STATUS and gives "0" until putstatus has stored something.
     */
    public static String getstatus() {
        return mApplicationController.getPreferences().getString(STATUS, "0");
    }

    public static void putstatus(String value) {
        // commit() blocks until the value is written, so a call on the main thread briefly holds
        // that thread.
        mApplicationController.getPreferences().edit().putString(STATUS, value).commit();
    }

    public static String getcsjorgdtstatus() {
        return mApplicationController.getPreferences().getString(CSJORGDTSTATUS, "0");
    }

    public static String getthreestatus() {
        return mApplicationController.getPreferences().getString(THREESTATUS, "0");
    }

    public static String getfirststatus() {
        return mApplicationController.getPreferences().getString(FIRSTSTATUS, "0");
    }

    public static String geteighturl() {
        // The URL getters here and the eleven and twelve getters share the same fixed default, so
        // an unset key and a key set to that address read the same.
        return mApplicationController.getPreferences().getString(EIGHTURL, "http://m.qingting.fm");
    }
    public static String getniceurl() {
        return mApplicationController.getPreferences().getString(NICEURL, "http://m.qingting.fm");
    }
    public static String gettenurl() {
        return mApplicationController.getPreferences().getString(TENURL, "http://m.qingting.fm");
    }


    public static void putcsjorgdtstatus(String value) {
        mApplicationController.getPreferences().edit().putString(CSJORGDTSTATUS, value).commit();
    }

    public static void putthreestatus(String value) {
        mApplicationController.getPreferences().edit().putString(THREESTATUS, value).commit();
    }

    public static void putfirststatus(String value) {
        mApplicationController.getPreferences().edit().putString(FIRSTSTATUS, value).commit();
    }

    public static void puteighturl(String value) {
        mApplicationController.getPreferences().edit().putString(EIGHTURL, value).commit();
    }

    public static void putniceurl(String value) {
        mApplicationController.getPreferences().edit().putString(NICEURL, value).commit();
    }

    public static void puttenurl(String value) {
        mApplicationController.getPreferences().edit().putString(TENURL, value).commit();
    }



    /**
     * The parameter is used as the key itself; any key never written reads as "0".
     */
    public static String getsharevalue(String value) {
        return mApplicationController.getPreferences().getString(value, "0");
    }
    /**
     * Generic writer paired with getsharevalue; a later put to the same key overwrites the earlier
     * value.
     */
    public static void putStrsharevalue(String key,String valuestr) {
        mApplicationController.getPreferences().edit().putString(key, valuestr).commit();
    }
    public static String getelevenurl() {
        return mApplicationController.getPreferences().getString(ELEVEN, "http://m.qingting.fm");
    }
    public static String gettwelveurl() {
        return mApplicationController.getPreferences().getString(TWELVE, "http://m.qingting.fm");
    }

    public static void putelevenurl(String value) {
        mApplicationController.getPreferences().edit().putString(ELEVEN, value).commit();
    }
    public static void puttwelveurl(String value) {
        mApplicationController.getPreferences().edit().putString(TWELVE, value).commit();
    }

    /*确认数据*/
    public static String getquerenmimashuju() {
        // The default is "-1" rather than "0", so a stored "0" can be told apart from no stored
        // value.
        return mApplicationController.getPreferences().getString(QUEREN_MIMA, "-1");
    }
    public static void putquerenmimashuju(String value) {
        mApplicationController.getPreferences().edit().putString(QUEREN_MIMA, value).commit();
    }
    /*确认数据 是否启动了输入密码*/
    public static String getquerenshurumimastatus() {
        // Stored under "querenshurumima", which differs from the constant's name; both accessors
        // use the constant, so they stay in step.
        return mApplicationController.getPreferences().getString(QUERENORSHURU_MIMA, "0");
    }
    public static void putquerenshurumimastatus(String value) {
        mApplicationController.getPreferences().edit().putString(QUERENORSHURU_MIMA, value).commit();
    }
    /*青少年模式 状态*/
    public static String getqingshaonianmoshistatus() {
        // Build.MANUFACTURER is compared case-sensitively with three exact names. A match gives a
        // default of "0" and any other maker gets "1", so a device reporting "oppo" in lower case
        // gets "1". A stored value is returned as is on any device.
        if(Build.MANUFACTURER.equals("realme")||Build.MANUFACTURER.equals("OPPO")||Build.MANUFACTURER.equals("OnePlus")){
            return mApplicationController.getPreferences().getString(QINGSHAONIANMOSHI, "0");
        }else{
            return mApplicationController.getPreferences().getString(QINGSHAONIANMOSHI, "1");
        }
    }
    public static void putqingshaonianmostatus(String value) {
        // Writes the same key the getter reads, so once a value is set the manufacturer default no
        // longer applies.
        mApplicationController.getPreferences().edit().putString(QINGSHAONIANMOSHI,value ).commit();
    }
}
