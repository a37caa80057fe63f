/*
 * Robolectric tests of youth mode. They cover the main screen mqsnFirstImplementionsActivity with
 * its tabs, search and back handling, plus its home and topic pages. They also cover the splash
 * leading to ShenheqingsnTabActivity, and the two web screens. Before each test, the host is set
 * up, first-launch consent is recorded, and Keys give the tab status and web address. Tests click
 * views, call web-client callbacks by hand, and check started intents, dialogs and toasts.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLFLTabFragment;
import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLHomeTabFragment;
import hw.mainfystsxiaoshuo.qingshaonian.QingsnTabActivity;
import hw.mainfystsxiaoshuo.qingshaonian.ShenheqingsnTabActivity;
import hw.mainfystsxiaoshuo.utils.Keys;

/** Youth mode: its main screen and tabs, and its two web screens. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    @Before
    public void host() throws Exception {
        TestSupport.host();
        TestSupport.consented();
        Keys.putcsjorgdtstatus("1");
        Keys.putelevenurl("localhost:18080/page/qsn");
    }

    /**
     * Sends only the key-down event, straight to the activity's onKeyDown.
     */
    private static void back(android.app.Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theYouthMainScreenHasItsTabsSearchAndDoubleBackExit() {
        mqsnFirstImplementionsActivity main = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // Idling commits the first tab's fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("首页") instanceof QsnLHomeTabFragment);
        EditText box = main.findViewById(R.id.search_header_tv);
        // Tapping the search box hides the main content below it.
        box.performClick();
        assertEquals(View.GONE, main.findViewById(R.id.first_content).getVisibility());
        box.setText("故事");
        // The search action starts mSearchActivity and adds the word to the history, one entry
        // after one search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(mSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.search_history_fl)).getChildCount());
        main.findViewById(R.id.header_cancel_tv).performClick();
        // Back needs two presses: the first only shows the toast, the second finishes the
        // activity.
        back(main);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theYouthHomeShowsTheSectionsAndOpensAnAlbum() throws Exception {
        mqsnFirstImplementionsActivity main = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        ViewGroup box = page.findViewById(R.id.box);
        // The six sections arrive from the stub server after setup, so the test waits until all
        // are in the box.
        TestSupport.waitUntil(() -> box.getChildCount() == 6);
        assertEquals("读书", ((TextView) box.getChildAt(0).findViewById(R.id.mtextView)).getText().toString());
        AdapterView<?> items = box.getChildAt(0).findViewById(R.id.flowlayout);
        items.performItemClick(null, 0, 0);
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(mthreelistActivity.class.getName(), album.getComponent().getClassName());
        // With no active network, the same tap shows a toast instead of starting the album screen.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        items.performItemClick(null, 0, 0);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theYouthTopicTabOpensATopic() {
        mqsnFirstImplementionsActivity main = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QsnLFLTabFragment topics = (QsnLFLTabFragment) main.getSupportFragmentManager().findFragmentByTag("分类");
        AdapterView<?> grid = topics.getView().findViewById(R.id.galv_grroup);
        // The topic grid holds 11 entries. Tapping position 1 opens mLFlHuaActivity and passes
        // that entry's label in the fenleitext extra.
        assertEquals(11, grid.getCount());
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(mLFlHuaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("睡眠", intent.getStringExtra("fenleitext"));
    }

    @Test
    public void theYouthSplashAsksThenOpensItsWebScreen() {
        // With name set to 1 in SamSarah, the splash shows a dialog whose OK starts
        // ShenheqingsnTabActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "1").commit();
        mQsnShenHeRSplashActivity splash = Robolectric.buildActivity(mQsnShenHeRSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
        assertEquals(ShenheqingsnTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothWebScreensLoadRunTheirHandlersBlockAdsAndHandleBack() throws Exception {
        // Both web screens run through the same checks. The loop's element type shows that
        // ShenheqingsnTabActivity is a QingsnTabActivity.
        for (Class<? extends QingsnTabActivity> screen : java.util.Arrays.asList(QingsnTabActivity.class, ShenheqingsnTabActivity.class)) {
            // Status and the dialog record are reset on each pass, so the second screen again
            // starts with the notice unseen and no dialog left from the first pass.
            Keys.putqingshaonianmostatus("0");
            ShadowDialog.reset();
            QingsnTabActivity tabs = Robolectric.buildActivity(screen).setup().get();
            WebView web = tabs.findViewById(R.id.video_webview);
            assertEquals("http://localhost:18080/page/qsn", shadowOf(web).getLastLoadedUrl());
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.onPageFinished(web, "http://localhost:18080/page/qsn");
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice instanceof mQsnDialog);
            // After OK, a second page finish shows no notice.
            notice.findViewById(R.id.textview_ok).performClick();
            ShadowDialog.reset();
            client.onPageFinished(web, "http://localhost:18080/page/qsn");
            assertNull(ShadowDialog.getLatestDialog());
            // A blocked request gets a response with no data. An address with /ad/ and a PNG name
            // gets an image/png response. The page's own address returns null, so the WebView
            // loads it normally.
            WebResourceResponse blocked = client.shouldInterceptRequest(web, "http://pos.baidu.com/ad.js");
            assertNull(blocked.getData());
            WebResourceResponse replaced = client.shouldInterceptRequest(web, "http://x.example/ad/banner.png");
            assertEquals("image/png", replaced.getMimeType());
            assertNull(client.shouldInterceptRequest(web, "http://localhost:18080/page/qsn"));
            // A non-http scheme is taken over by the client and returns true; an http address
            // stays in the web view and returns false.
            assertTrue(client.shouldOverrideUrlLoading(web, "alipays://pay"));
            assertFalse(client.shouldOverrideUrlLoading(web, "http://localhost:18080/page/other"));
            tabs.ktabLayout.setVisibility(View.GONE);
            // A progress update brings the hidden tab bar back.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
            assertEquals(View.VISIBLE, tabs.ktabLayout.getVisibility());
            shadowOf(web).getWebChromeClient().onJsAlert(web, "", "提示", new android.webkit.JsResult(done -> { }) {
            });
            assertEquals("提示", ShadowToast.getTextOfLatestToast());
            shadowOf(web).getWebChromeClient().onShowCustomView(new View(tabs), () -> { });
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tabs.getRequestedOrientation());
            back(tabs);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tabs.getRequestedOrientation());
            shadowOf(web).setCanGoBack(true);
            back(tabs);
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            // A load error hides the web view; the next back goes back in history and shows it
            // again.
            client.onReceivedError(web, -2, "", "http://localhost:18080/page/none");
            assertEquals(View.GONE, web.getVisibility());
            back(tabs);
            assertEquals(2, shadowOf(web).getGoBackInvocations());
            assertEquals(View.VISIBLE, web.getVisibility());
            // Without history, back shows mQuitDialog, and cancel closes it.
            shadowOf(web).setCanGoBack(false);
            back(tabs);
            Dialog quit = ShadowDialog.getLatestDialog();
            assertTrue(quit instanceof mQuitDialog);
            quit.findViewById(R.id.textView_canel).performClick();
            assertFalse(quit.isShowing());
        }
    }

    @Test
    public void theScriptsFollowTheSiteThePageStartedOn() {
        // With this site as the start address, progress 80 makes the screen load a javascript: URL
        // that runs hideOther on a timer. The test checks only the start of that script.
        Keys.putelevenurl("m.qingting.fm");
        QingsnTabActivity tabs = Robolectric.buildActivity(QingsnTabActivity.class).setup().get();
        WebView web = tabs.findViewById(R.id.video_webview);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 80);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:setInterval(hideOther"));
    }
}
