/*
 * Robolectric tests of the launch path. mFirsthActivity shows mXYinsiDialog unless the "SamSarah"
 * preferences hold "0" under "name", then fetches a config page and starts a screen chosen from
 * the comma-separated entries between markers. config() serves a temporary page wrapped in the 16
 * markers, and route() builds a launcher and returns the class it started. Static state carries
 * between tests: mApplicationController.shichang_value selects the marker set that is read. @After
 * resets that value to 1 and restarts the default server. Later tests cover the splash screens
 * that follow and the mMimaActivity password, whose state lives in Keys.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.qingshaonian.QingsnTabActivity;
import hw.mainfystsxiaoshuo.qingshaonian.ShenheqingsnTabActivity;
import hw.mainfystsxiaoshuo.utils.Keys;

/** The launcher: consent, the no-network hold, the config fetch and the routing it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Before
    public void server() throws Exception {
        // Each test starts on the default server; tests that call config() replace it for their
        // own run.
        TestSupport.startServer();
    }

    @After
    public void defaults() throws Exception {
        // shichang_value is static, so a test that sets it to 2 would change routing in every
        // later test without this reset.
        mApplicationController.shichang_value = 1;
        TestSupport.startServer();
    }

    private void agreed() {
        // Writes the same "0" that tapping OK stores. commit() writes synchronously, so a launcher
        // built right after sees the consent.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
    }

    /** Serves a config page holding the given entries between the 16 markers. */
    private void config(String entries) throws Exception {
        // Each call uses a fresh temporary directory, so the served page holds only this call's
        // entries; "3,3,1,1,0,0,0" becomes that text wrapped in the two 16 markers.
        Path dir = Files.createTempDirectory("config");
        Files.write(dir.resolve("config.html"), ("听书16软件开始" + entries + "听书16软件结束").getBytes(StandardCharsets.UTF_8));
        TestSupport.startServer(dir);
    }

    private String route(Class<? extends Activity> launcher) throws Exception {
        // setup() runs create, start and resume, and the result is the class name of whatever the
        // launcher then started.
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        return TestSupport.waitForStarted(activity).getComponent().getClassName();
    }

    @Test
    public void agreeingStoresConsentAndRoutesByTheConfig() throws Exception {
        mFirsthActivity activity = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof mXYinsiDialog);
        // Tapping OK must store "0". The default config then routes to the main screen, leaves its
        // eighth entry in Keys.geteighturl, and stores "3" under "cishuvalue".
        dialog.findViewById(R.id.textview_ok).performClick();
        assertEquals("0", activity.getSharedPreferences("SamSarah", 0).getString("name", "1"));
        Intent next = TestSupport.waitForStarted(activity);
        assertEquals(mFirstImplementionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("localhost:18080/page/home", Keys.geteighturl());
        assertEquals("3", activity.getSharedPreferences("SamSarah", 0).getString("cishuvalue", null));
    }

    @Test
    public void onceAgreedTheNextLaunchGoesStraightOn() throws Exception {
        agreed();
        mFirsthActivity activity = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        // With consent already stored, no dialog is created, yet the launcher still goes on to
        // start a screen.
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.waitForStarted(activity);
    }

    @Test
    public void disagreeingClosesTheApp() {
        mFirsthActivity activity = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        // TestSupport.exitStatus captures the exit status that cancelling produces; it must be 0,
        // and the activity must be finishing.
        int status = TestSupport.exitStatus(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView_canel).performClick());
        assertEquals(0, status);
        assertTrue(activity.isFinishing());
        // This reads back as "1", the default passed here, so cancelling did not store consent as
        // "0".
        assertEquals("1", activity.getSharedPreferences("SamSarah", 0).getString("name", "1"));
    }

    @Test
    public void theConsentLinksOpenTheAgreementAndThePolicy() {
        mFirsthActivity activity = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.kmtextview);
        Spanned spanned = (Spanned) text.getText();
        // Each link is found through the span covering one character offset, 47 for the agreement
        // and 54 for the policy; changing the dialog wording moves these offsets.
        spanned.getSpans(47, 48, URLSpan.class)[0].onClick(text);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        spanned.getSpans(54, 55, URLSpan.class)[0].onClick(text);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(mXXieyiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(mVSYinshiActivity.class.getName(), policy.getComponent().getClassName());
        // The policy screen is built from the exact intent the link produced, so its title shows
        // what that link passed.
        Activity page = Robolectric.buildActivity(mVSYinshiActivity.class, policy).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.xieyi_title)).getText().toString());
    }

    @Test
    public void withoutANetworkItStaysOnTheSplash() {
        agreed();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the launcher is built, so the check runs during setup().
        // The launcher must show a toast, start nothing and stay open.
        shadowOf(cm).setActiveNetworkInfo(null);
        mFirsthActivity activity = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        assertEquals("需要统计手机使用APP次数数据到服务器，请打开网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noAnswerOrTooFewEntriesOpenTheMainScreen() throws Exception {
        agreed();
        mApplicationController.shichang_value = 2;
        config("3,3,1,1,0,0,0");
        // The served page has only the 16 markers, so the 17 markers find nothing.
        assertEquals(mFirstImplementionsActivity.class.getName(), route(mFirsthActivity.class));
        // Back on market 1, the 16 markers are found but seven entries are too few, so routing
        // falls back to the main screen and Keys.getthreestatus reads "0".
        mApplicationController.shichang_value = 1;
        assertEquals(mFirstImplementionsActivity.class.getName(), route(mFirsthActivity.class));
        assertEquals("0", Keys.getthreestatus());
    }

    @Test
    public void eightToElevenEntriesStillRoute() throws Exception {
        agreed();
        // Ten entries with a third entry of 2 route to mShenHeRSplashActivity, and the tenth entry
        // "c" is kept through Keys.gettenurl.
        config("3,3,2,0,0,0,0,a,b,c");
        assertEquals(mShenHeRSplashActivity.class.getName(), route(mFirsthActivity.class));
        assertEquals("c", Keys.gettenurl());
        // Eight entries are the fewest that still route, and the eighth entry "a" is kept through
        // Keys.geteighturl.
        config("3,3,2,0,0,0,0,a");
        assertEquals(mShenHeRSplashActivity.class.getName(), route(mFirsthActivity.class));
        assertEquals("a", Keys.geteighturl());
    }

    @Test
    public void routingFollowsEntriesTwoAndThreeAndYouthMode() throws Exception {
        agreed();
        // Third and fourth entries of 1 route to mShenHeRSplashActivity. Once the youth status is
        // "1", the same page routes to qsnSplashActivity instead. The status stays set for the two
        // later pages, which map a third entry of 0 and of 2 to their youth screens.
        config("3,3,1,1,0,0,0,a,b,c,d,e");
        assertEquals(mShenHeRSplashActivity.class.getName(), route(mFirsthActivity.class));
        Keys.putquerenshurumimastatus("1");
        assertEquals(qsnSplashActivity.class.getName(), route(mFirsthActivity.class));
        config("3,3,0,1,0,0,0,a,b,c,d,e");
        assertEquals(mqsnFirstImplementionsActivity.class.getName(), route(mFirsthActivity.class));
        config("3,3,2,0,0,0,0,a,b,c,d,e");
        assertEquals(mQsnShenHeRSplashActivity.class.getName(), route(mFirsthActivity.class));
    }

    @Test
    public void theSeventeenMarkersAreReadForMarketTwo() throws Exception {
        agreed();
        mApplicationController.shichang_value = 2;
        // On the default server, market 2 finds the 17 markers, which the 16-marker page in the
        // earlier test lacks, so it routes to mShenHeRSplashActivity.
        assertEquals(mShenHeRSplashActivity.class.getName(), route(mFirsthActivity.class));
    }

    @Test
    public void shenHeSplashAsksThenOpensTheTabScreenOrTheMainScreen() throws Exception {
        // A three-status of "2" makes OK open mTabActivity and store consent. The second build
        // then asks nothing, and a three-status of "0" routes it to the main screen.
        Keys.putthreestatus("2");
        mShenHeRSplashActivity splash = Robolectric.buildActivity(mShenHeRSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
        assertEquals(mTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", splash.getSharedPreferences("SamSarah", 0).getString("name", "1"));
        Keys.putthreestatus("0");
        assertEquals(mFirstImplementionsActivity.class.getName(), route(mShenHeRSplashActivity.class));
    }

    @Test
    public void youthSplashesOpenTheirTabScreens() throws Exception {
        agreed();
        // Both youth splashes start their tab screens once consent is stored, with no server
        // entries involved.
        assertEquals(ShenheqingsnTabActivity.class.getName(), route(mQsnShenHeRSplashActivity.class));
        assertEquals(QingsnTabActivity.class.getName(), route(qsnSplashActivity.class));
    }

    private void mima(String password) {
        // Every call builds a fresh screen, so only the values in Keys carry from one call to the
        // next.
        mMimaActivity page = Robolectric.buildActivity(mMimaActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.mima_edit)).setText(password);
        page.findViewById(R.id.mima_ok).performClick();
    }

    @Test
    public void thePasswordTurnsYouthModeOnAndOff() {
        // The order matters: empty input changes nothing, the first password sets the status to
        // "1" and is stored, a different one is rejected, and the stored one entered again sets
        // the status to QUEREN_MIMA.
        mima("");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Keys.getquerenshurumimastatus());
        mima("1234");
        assertEquals("1", Keys.getquerenshurumimastatus());
        assertEquals("1234", Keys.getquerenmimashuju());
        mima("9999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Keys.getquerenshurumimastatus());
        mima("1234");
        assertEquals(String.valueOf(mMimaActivity.QUEREN_MIMA), Keys.getquerenshurumimastatus());
    }
}
