/*
 * Robolectric tests of mTabActivity, a tab screen whose pages are web views. Before each test, the
 * Keys settings choose the tab set and give the page addresses without a scheme. The tests check
 * the loaded URLs, call the shadow WebViewClient and WebChromeClient callbacks by hand, send back
 * keys and press dialog buttons. The activity controller is kept so that lifecycle steps can be
 * run after setup.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.utils.Keys;

/** The web-tab screen: its tabs, its pages, the reward-video gate, the quit and network dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {
    private ActivityController<mTabActivity> controller;
    private mTabActivity tabs;

    @Before
    public void open() throws Exception {
        // These values are written before the activity is built, because the tab count and loaded
        // addresses checked below follow them.
        TestSupport.host();
        Keys.putqingshaonianmostatus("1");
        Keys.putcsjorgdtstatus("1");
        Keys.putfirststatus("3");
        Keys.puteighturl("localhost:18080/page/home");
        Keys.putniceurl("localhost:18080/page/fenlei");
        controller = Robolectric.buildActivity(mTabActivity.class).setup();
        tabs = controller.get();
    }

    /**
     * Finds a page's web view through the activity's kfragments list, by page index.
     */
    private WebView web(int page) {
        return tabs.kfragments.get(page).getView().findViewById(R.id.video_webview);
    }

    /**
     * Only the key-down event is sent, straight to onKeyDown; the screen's back handling is tested
     * on that alone.
     */
    private void back() {
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theTabsFollowTheStatusSwitchPagesAndKeepTheScreenOn() {
        TabLayout bar = tabs.findViewById(R.id.tablayout);
        // With status 1 there are four tabs; with status 4, further down, there are only two.
        assertEquals(4, bar.getTabCount());
        assertEquals("经典节目", bar.getTabAt(2).getText().toString());
        bar.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.viewPager.getCurrentItem());
        // While resumed, the screen stays on through both the window flag and a held wake lock;
        // pausing must release the lock.
        assertTrue((tabs.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The new status is seen by screens built afterwards, so a second activity is built to
        // check the two-tab set.
        Keys.putcsjorgdtstatus("4");
        mTabActivity two = Robolectric.buildActivity(mTabActivity.class).setup().get();
        TabLayout twoBar = two.findViewById(R.id.tablayout);
        assertEquals(2, twoBar.getTabCount());
        assertEquals("设置", twoBar.getTabAt(1).getText().toString());
        assertNotNull(twoBar.getTabAt(1).getIcon());
    }

    @Test
    public void theHomePageLoadsItsAddressAndHandlesPageEvents() {
        WebView home = web(0);
        assertEquals("http://localhost:18080/page/home", shadowOf(home).getLastLoadedUrl());
        // The tab bar is hidden by hand so that onPageFinished can be seen to bring it back.
        tabs.ktabLayout.setVisibility(View.GONE);
        shadowOf(home).getWebViewClient().onPageFinished(home, "http://localhost:18080/page/home");
        assertEquals(View.VISIBLE, tabs.ktabLayout.getVisibility());
        WebChromeClient chrome = shadowOf(home).getWebChromeClient();
        // The result's receiver does nothing, since the test only checks that the alert text
        // becomes a toast.
        JsResult result = new JsResult(done -> { }) {
        };
        chrome.onJsAlert(home, "", "你好", result);
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        // Showing a custom view, as for full-screen video, turns the screen to landscape. A back
        // press then leaves it, restoring portrait and the web view.
        chrome.onShowCustomView(new View(tabs), () -> { });
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tabs.getRequestedOrientation());
        back();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tabs.getRequestedOrientation());
        assertEquals(View.VISIBLE, home.getVisibility());
    }

    @Test
    public void backGoesBackInThePageThenAsksToQuit() {
        WebView home = web(0);
        // With history, back goes back in the page instead of leaving.
        shadowOf(home).setCanGoBack(true);
        back();
        assertEquals(1, shadowOf(home).getGoBackInvocations());
        // After a load error with code -2, back still goes back in history and the web view is
        // visible again.
        shadowOf(home).getWebViewClient().onReceivedError(home, -2, "", "http://localhost:18080/page/none");
        back();
        assertEquals(2, shadowOf(home).getGoBackInvocations());
        assertEquals(View.VISIBLE, home.getVisibility());
        // With no history left, back asks to quit through mQuitDialog, and cancel closes it.
        shadowOf(home).setCanGoBack(false);
        back();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof mQuitDialog);
        quit.findViewById(R.id.textView_canel).performClick();
        assertFalse(quit.isShowing());
        back();
        Dialog again = ShadowDialog.getLatestDialog();
        // OK ends the process; exitStatus catches the exit and returns its code, expected to be 0.
        assertEquals(0, TestSupport.exitStatus(() -> again.findViewById(R.id.textview_ok).performClick()));
    }

    @Test
    public void theGatedTabOffersARewardVideoThatUnlocksItsPage() {
        SharedPreferences prefs = tabs.getSharedPreferences("SamSarah", 0);
        TabLayout bar = tabs.findViewById(R.id.tablayout);
        // Tab 1 is gated: selecting it shows mCirformDialog, and cancelling leaves the pager on
        // page 0.
        bar.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof mCirformDialog);
        gate.findViewById(R.id.textView_canel).performClick();
        assertEquals(0, tabs.viewPager.getCurrentItem());
        bar.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The remaining count is read before OK, so accepting can be checked to use exactly one;
        // for example, 3 becomes 2.
        int before = Integer.parseInt(prefs.getString("nicecishuvalue", "0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before - 1, Integer.parseInt(prefs.getString("nicecishuvalue", "0")));
        // Accepting also stores a start time and loads the second page's address.
        assertTrue(prefs.getLong("starttime1", 0) > 0);
        assertEquals("http://localhost:18080/page/fenlei", shadowOf(web(1)).getLastLoadedUrl());
        // Clearing the dialog record lets the last check see whether reselecting the tab shows a
        // new gate; none appears once the page is unlocked.
        ShadowDialog.reset();
        bar.getTabAt(0).select();
        bar.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCentreButtonOffersTheNetworkSettings() {
        // The centre button asks with an AlertDialog, and its positive button opens the system
        // wireless settings.
        tabs.findViewById(R.id.center_bar).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tabs).getNextStartedActivity().getAction());
        // On a second screen, the negative button just closes the dialog.
        mTabActivity other = Robolectric.buildActivity(mTabActivity.class).setup().get();
        other.findViewById(R.id.center_bar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theYouthNoticeFollowsTheFirstPageOnce() {
        // Status 0 means the youth notice is unseen. It is set after setup, yet the notice still
        // appears, so the status is read when the page finishes.
        Keys.putqingshaonianmostatus("0");
        WebView home = web(0);
        shadowOf(home).getWebViewClient().onPageFinished(home, "http://localhost:18080/page/home");
        assertTrue(ShadowDialog.getLatestDialog() instanceof mQsnDialog);
        ShadowDialog.reset();
        // A second page finish shows nothing, because the notice appears only once.
        shadowOf(home).getWebViewClient().onPageFinished(home, "http://localhost:18080/page/home");
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theNetworkReceiverLivesWithTheScreen() {
        // mNetworkChange is registered while the screen lives and is gone from the receivers once
        // the screen is destroyed.
        assertTrue(TestSupport.app().getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof mNetworkChange));
        controller.pause().stop().destroy();
        assertFalse(TestSupport.app().getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof mNetworkChange));
    }
}
