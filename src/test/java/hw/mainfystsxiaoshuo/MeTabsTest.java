/*
 * Checks the settings tab of the main screen and the settings pages hosted by other activities.
 * Setup builds mFirstImplementionsActivity and opens tab 7 under the tag "设置"; each test then
 * clicks its rows and switches and checks selection, stored preferences, flags on the
 * mApplicationController instance, label text and started intents. The tab helper is the way to
 * reach a fragment: it clicks the tab, idles the main looper so the transaction commits, and
 * returns the fragment's view. Some tests reopen a tab after changing stored values, so that the
 * page shown was created after the change. Other hosts (mTabActivity under two statuses,
 * mqsnFirstImplementionsActivity, and a bare FragmentActivity) are built to show that they carry
 * the same rows.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import hw.mainfystsxiaoshuo.fragment.LMyTabFragment;
import hw.mainfystsxiaoshuo.fragment.WEBMyTabFragment;
import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLMyTabFragment;
import hw.mainfystsxiaoshuo.utils.Keys;

/** The "我的" settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class MeTabsTest {
    /**
     * Replaced by nothing after setup. Pages of other hosts are reached through their own activity
     * objects.
     */
    private mFirstImplementionsActivity main;
    /**
     * Holds the current settings view. Tests reassign it after switching tabs, because the old
     * view no longer reflects newer stored values.
     */
    private View page;

    @Before
    public void open() throws Exception {
        TestSupport.host();
        // Sets the reported device manufacturer before the activity is built, so any code that
        // checks it during creation sees this value.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
        TestSupport.consented();
        main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        // Every test starts on the settings tab, index 7.
        page = tab(7, "设置");
    }

    /**
     * Index and tag must match. The fragment is looked up by tag after the looper has run the
     * commit, so a wrong pair returns null and fails with an exception.
     */
    private View tab(int index, String tag) {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Returns the started screen's class name without the app package prefix. For an implicit
     * intent it returns the action instead, and it returns null when nothing was started. Each
     * call consumes one started intent.
     */
    private String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null
                ? intent.getComponent().getClassName().replace("hw.mainfystsxiaoshuo.", "") : intent.getAction();
    }

    /**
     * Reads a TextView on the current page, so it depends on page having been reassigned after any
     * tab switch.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSwitchFlipsItsLookItsStoredValueAndItsFlag() {
        int[] ids = {R.id.iv_eyeshield_switch, R.id.iv_xiaoxitongzhi_switch, R.id.iv_neirong_switch, R.id.switch_no_wifi_play};
        String[] keys = {"sp_key_eye_shield_switch", "sp_key_eye_xiaoxi_switch", "sp_key_eye_neirong_switch", "sp_key_no_wifi_play_video_switch"};
        for (int i = 0; i < ids.length; i++) {
            View sw = page.findViewById(ids[i]);
            sw.performClick();
            assertTrue(sw.isSelected());
            // The default passed to getBoolean is the opposite of the expected value, so a key
            // that was never written fails the assertion.
            assertTrue(mApplicationController.getPreferences().getBoolean(keys[i], false));
            sw.performClick();
            assertFalse(sw.isSelected());
            assertFalse(mApplicationController.getPreferences().getBoolean(keys[i], true));
        }
        // Three switches are turned on once more to check that the matching in-memory flags on the
        // application instance also follow.
        page.findViewById(R.id.iv_eyeshield_switch).performClick();
        page.findViewById(R.id.iv_xiaoxitongzhi_switch).performClick();
        page.findViewById(R.id.iv_neirong_switch).performClick();
        mApplicationController app = mApplicationController.getInstance();
        assertTrue(app.isOpenEyeShield && app.isOpenxiaoxi && app.isOpenneirong);
    }

    @Test
    public void switchesSavedOnShowOnInEverySettingsPageAndOneTapTurnsThemOff() throws Exception {
        int[] ids = {R.id.iv_xiaoxitongzhi_switch, R.id.iv_neirong_switch, R.id.iv_night_switch};
        String[] keys = {"sp_key_eye_xiaoxi_switch", "sp_key_eye_neirong_switch", "sp_key_eye_night_switch"};
        for (String key : keys) {
            // The values are committed synchronously, so pages created afterwards read them.
            mApplicationController.getPreferences().edit().putBoolean(key, true).commit();
        }
        // Going to tab 6 and back to tab 7 gives a settings view created after the values were
        // stored.
        tab(6, "我的");
        page = tab(7, "设置");
        List<View> pages = new ArrayList<>();
        pages.add(page);
        // The status set before each build decides which fragment list mTabActivity creates: index
        // 1 with status 2 and index 3 with status 0 are the settings pages.
        Keys.putcsjorgdtstatus("2");
        pages.add(Robolectric.buildActivity(mTabActivity.class).setup().get().kfragments.get(1).getView());
        Keys.putcsjorgdtstatus("0");
        pages.add(Robolectric.buildActivity(mTabActivity.class).setup().get().kfragments.get(3).getView());
        mqsnFirstImplementionsActivity youth = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        ((TabWidget) youth.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pages.add(youth.getSupportFragmentManager().findFragmentByTag("我的").getView());
        // Every page, whatever its host, must show all three stored switches as selected.
        for (View settings : pages) {
            for (int id : ids) {
                assertTrue(settings.findViewById(id).isSelected());
            }
        }
        // One tap on the first page should turn each switch off and write false back.
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            assertFalse(mApplicationController.getPreferences().getBoolean(keys[i], true));
        }
    }

    @Test
    public void nightDarkensTheScreenAndDayRestoresIt() {
        // The night mode is observed as one extra child view on the window's decor view, not
        // through any colour.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int views = decor.getChildCount();
        // Turning night on sets both the in-memory flag and the stored preference, and adds the
        // one view.
        page.findViewById(R.id.iv_night_switch).performClick();
        assertTrue(mApplicationController.getInstance().isOpennight);
        assertTrue(mApplicationController.getPreferences().getBoolean("sp_key_eye_night_switch", false));
        assertEquals(views + 1, decor.getChildCount());
        // Turning it off removes that view again, bringing the count back to what it was.
        page.findViewById(R.id.iv_night_switch).performClick();
        assertFalse(mApplicationController.getInstance().isOpennight);
        assertEquals(views, decor.getChildCount());
    }

    @Test
    public void theCueRowFlipsItsStoredValue() {
        // Each tap flips "isCue" between "1" and "0", and the label shows the opposite wording.
        page.findViewById(R.id.ll_m_2).performClick();
        assertEquals("1", Keys.getsharevalue("isCue"));
        assertEquals("否", text(R.id.tv_m_2));
        page.findViewById(R.id.ll_m_2).performClick();
        assertEquals("0", Keys.getsharevalue("isCue"));
        assertEquals("是", text(R.id.tv_m_2));
    }

    @Test
    public void theVersionAndTheImageCacheRows() {
        assertEquals("1.0", text(R.id.tv_m_3));
        // A 256 by 256 ARGB_8888 bitmap takes 262,144 bytes, so the cache size label cannot read
        // "0.0B".
        mApplicationController.getInstance().getBitmapCache().put("x", Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888));
        // Reopening the settings tab makes the page read the cache size again after the bitmap was
        // added.
        page = tab(6, "我的");
        page = tab(7, "设置");
        assertNotEquals("0.0B", text(R.id.tv_cache));
        // The clear row should empty the bitmap cache and reset the label to "0.0B".
        page.findViewById(R.id.ll_m_4).performClick();
        assertEquals("0.0B", text(R.id.tv_cache));
        assertEquals(0, mApplicationController.getInstance().getBitmapCache().size());
    }

    @Test
    public void rateOpensTheMarketOnlyWhenOneIsInstalled() {
        // With no app registered for the market intent, tapping rate starts nothing.
        page.findViewById(R.id.rl_me_evaluate).performClick();
        assertNull(started(main));
        // Registering a resolver for the probe intent makes the check find an installed store. The
        // next tap then opens this app's own market page.
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market.app";
        market.activityInfo.name = "Store";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent().setData(Uri.parse("market://details?id=android.browser")), market);
        page.findViewById(R.id.rl_me_evaluate).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=hw.mainfystsxiaoshuo"), open.getData());
    }

    @Test
    public void shareOffersTheAppText() {
        // Share goes through a chooser wrapping a plain-text send whose text begins with a web
        // address.
        page.findViewById(R.id.rl_me_tuijian).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://"));
    }

    @Test
    public void feedbackThanksAndCloses() {
        // The intent started by the feedback row is replayed to build mFeedBack, so its extras are
        // what the row sent.
        page.findViewById(R.id.rl_me_feedback).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        mFeedBack feedback = Robolectric.buildActivity(mFeedBack.class, intent).setup().get();
        ((TextView) feedback.findViewById(R.id.khelp_feedback)).setText("很好听");
        // Submitting non-empty text shows the thanks toast and finishes the screen.
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theLinksOpenTheirScreensAndTheYouthRowFollowsTheStatus() {
        // The rows and expected screen names are matched by index. Each click is checked through
        // the started helper, which consumes the intent.
        int[] rows = {R.id.rl_me_protocol, R.id.rl_yin_protocol, R.id.rl_me_shouchang, R.id.Vrl_meee_qingshaonmos};
        String[] screens = {"mXXieyiActivity", "mVSYinshiActivity", "mBendStoreActivity", "mMimaActivity"};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            assertEquals(screens[i], started(main));
        }
        // The youth row label depends on a stored status: before the change it shows the "open"
        // string.
        assertEquals(main.getString(R.string.me_item_openmoshi), text(R.id.mqingshaonmos));
        // After the status is stored, tab 6 is opened and its like and privacy rows are checked.
        // Reopening tab 7 then shows the "close" string.
        Keys.putquerenshurumimastatus("1");
        page = tab(6, "我的");
        page.findViewById(R.id.ll_me_like).performClick();
        assertEquals("mlikeactivity", started(main));
        page.findViewById(R.id.rl_me_yinshi).performClick();
        assertEquals("mVSYinshiActivity", started(main));
        page = tab(7, "设置");
        assertEquals(main.getString(R.string.me_item_guanbimoshi), text(R.id.mqingshaonmos));
    }

    @Test
    public void theOtherHostsCarryTheirSettingsPages() throws Exception {
        // With status 2 mTabActivity carries WEBMyTabFragment at index 1, and with status 0 it
        // carries LMyTabFragment at index 3.
        Keys.putcsjorgdtstatus("2");
        mTabActivity web = Robolectric.buildActivity(mTabActivity.class).setup().get();
        assertTrue(web.kfragments.get(1) instanceof WEBMyTabFragment);
        Keys.putcsjorgdtstatus("0");
        mTabActivity tabs = Robolectric.buildActivity(mTabActivity.class).setup().get();
        assertTrue(tabs.kfragments.get(3) instanceof LMyTabFragment);
        mqsnFirstImplementionsActivity youth = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        ((TabWidget) youth.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = youth.getSupportFragmentManager().findFragmentByTag("我的");
        assertTrue(me instanceof QsnLMyTabFragment);
        me.getView().findViewById(R.id.rl_me_feedback).performClick();
        assertEquals("mFeedBack", started(youth));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its row can be clicked without idling the
        // looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new mPHGHUVaMyTabFragment()).commitNow();
        host.findViewById(R.id.Vrl_me_yinnshi).performClick();
        assertEquals("mVSYinshiActivity", started(host));
    }
}
