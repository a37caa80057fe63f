/*
 * Exercises the main activity under Robolectric. Each test builds mFirstImplementionsActivity
 * after the shared TestSupport setup, drives it with clicks, editor actions and key events, and
 * checks visibility, toasts, started intents and the stored search history. The search helper is
 * the one path into a search: it taps the header box, fills it and fires the search editor action.
 * History is read back through StorageListSPUtils under the same name and key the screen writes
 * to. The results tests build mSearchActivity directly with a "data" extra, and the main looper is
 * idled wherever a fragment commit, dialog click or delay must run before an assertion.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.fragment.LHomeTabFragment;
import hw.mainfystsxiaoshuo.fragment.QimengTabFragment;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.StorageListSPUtils;

/** The main screen: its tabs, search with history, search results, double-back exit, youth notice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt by the tests that need a fresh activity, so the helpers below always act on the
     * latest instance.
     */
    private mFirstImplementionsActivity main;

    @Before
    public void open() throws Exception {
        // Both TestSupport calls must come before the activity is built, because the build runs
        // onCreate straight away.
        TestSupport.host();
        TestSupport.consented();
        main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
    }

    /**
     * Looked up on each call rather than cached, because some tests replace main with a new
     * activity.
     */
    private EditText box() {
        return main.findViewById(R.id.search_header_tv);
    }

    /**
     * Clicking first matters: the click puts the screen into search mode, and only then is the
     * typed word submitted through IME_ACTION_SEARCH, as the keyboard's search key would.
     */
    private void search(String word) {
        box().performClick();
        box().setText(word);
        box().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theTabsComeFromMainTabsAndATapShowsItsFragment() {
        // The host should start with eight tabs and index 0 selected.
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        TabWidget tabs = host.getTabWidget();
        assertEquals(8, tabs.getTabCount());
        assertEquals(0, host.getCurrentTab());
        // Idling lets the pending fragment transaction commit, so the first tab's fragment can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("首页") instanceof LHomeTabFragment);
        // Tab 4 is expected to attach a QimengTabFragment under its own tag once the looper runs.
        tabs.getChildTabViewAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, host.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("话题") instanceof QimengTabFragment);
    }

    @Test
    public void searchModeShowsTheHistoryAndEndsByBackArrowCancelOrBackKey() {
        // Seeds one history word before the activity is rebuilt, so the new instance loads it into
        // the history panel on creation.
        new StorageListSPUtils(main, "mFirstImplementionsActivity").saveDataList("tagSearchHistory", java.util.Arrays.asList("故事"));
        main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        box().performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_history_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_cancel_tv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.first_content).getVisibility());
        // The single seeded word should come out as exactly one history chip.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.search_history_fl)).getChildCount());
        // Each of the three exits (back arrow, cancel text, back key) is tried in turn, and search
        // mode is entered again before each one.
        main.findViewById(R.id.header_back_image).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.first_content).getVisibility());
        box().performClick();
        main.findViewById(R.id.header_cancel_tv).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.search_history_layout).getVisibility());
        box().performClick();
        // In search mode the back key should only leave search mode, which the following check
        // proves by the activity not finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, main.findViewById(R.id.first_content).getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anEmptySearchIsRefusedAndAWordIsSavedAndSearched() {
        // Whitespace alone counts as empty: the toast shows and nothing is started.
        search("  ");
        assertEquals(main.getString(R.string.app_search_input_empty), ShadowToast.getTextOfLatestToast());
        // The search icon with blank text must not start anything either, so the next started
        // intent stays null.
        main.findViewById(R.id.search_header_image).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // A real word starts mSearchActivity and passes the word in the "data" extra.
        search("故事");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(mSearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("故事", started.getStringExtra("data"));
        // The saved word becomes the first chip, and tapping that chip copies its text back into
        // the cleared box.
        TextView chip = (TextView) ((ViewGroup) main.findViewById(R.id.search_history_fl)).getChildAt(0);
        box().setText("");
        chip.performClick();
        assertEquals("故事", box().getText().toString());
    }

    @Test
    public void historyKeepsTenWordsWithoutRepeatsNewestLast() {
        // Twelve distinct words push the list past its ten-word limit, so the oldest two, w0 and
        // w1, are dropped, leaving w2 to w11.
        for (int i = 0; i < 12; i++) {
            search("w" + i);
        }
        // Searching an existing word moves it instead of adding a copy. Here w5 leaves its place
        // and goes to the end, and the length stays ten.
        search("w5");
        java.util.List<String> saved = new StorageListSPUtils(main, "mFirstImplementionsActivity").loadDataList("tagSearchHistory");
        assertEquals(java.util.Arrays.asList("w2", "w3", "w4", "w6", "w7", "w8", "w9", "w10", "w11", "w5"), saved);
    }

    @Test
    public void theDeleteIconAsksThenClearsTheHistory() {
        search("故事");
        // The delete icon only opens a confirmation dialog. The history is cleared after the
        // positive button.
        main.findViewById(R.id.search_delete_history).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything posted by the dialog click run before both the stored list and the
        // chip layout are checked as empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new StorageListSPUtils(main, "mFirstImplementionsActivity").loadDataList("tagSearchHistory").isEmpty());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.search_history_fl)).getChildCount());
    }

    @Test
    public void searchResultsListTheMatchesLoadMoreAndOpenAnAlbum() throws Exception {
        // Builds the results screen directly with the search word in the "data" extra, bypassing
        // the main screen.
        Intent intent = new Intent().putExtra("data", "故事");
        mSearchActivity results = Robolectric.buildActivity(mSearchActivity.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerview);
        // ten rows and the footer
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Scrolling to the footer and reporting an idle scroll state is what asks the list for its
        // next page. The count must then grow past eleven.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 11);
        list.scrollToPosition(0);
        // Measuring and laying out at a fixed size makes the list create child views, so the first
        // row can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.itemtitle)).getText().toString();
        assertTrue(title.contains("故事"));
        // Tapping a row should open the album screen with that row's title as its "data" extra.
        row.performClick();
        Intent album = shadowOf(results).getNextStartedActivity();
        assertEquals(mthreelistActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(title, album.getStringExtra("data"));
    }

    @Test
    public void aFailedSearchLeavesTheScreenUsable() throws Exception {
        // Serves from a freshly created empty directory, so the search gets no result data.
        TestSupport.startServer(java.nio.file.Files.createTempDirectory("empty"));
        Intent intent = new Intent().putExtra("data", "故事");
        mSearchActivity results = Robolectric.buildActivity(mSearchActivity.class, intent).setup().get();
        // The error state is reached when the fallback layout is shown and the loading view is
        // gone.
        TestSupport.waitUntil(() -> results.findViewById(R.id.secfllayout).getVisibility() == View.VISIBLE
                && results.findViewById(R.id.loading).getVisibility() == View.GONE);
        // the footer alone
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        // The same key event is reused for all three presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only warns with a toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waiting 2100 ms, just past the two-second window, turns the next press back into a first
        // press, so it again does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // This press comes within the window of the one before it, so the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theYouthNoticeShowsOnceAndLinksToThePassword() {
        // Sets both stored statuses before rebuilding the activity, since the notice is decided
        // while the activity is created.
        Keys.putqingshaonianmostatus("0");
        Keys.putcsjorgdtstatus("4");
        main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof mQsnDialog);
        // The URLSpan found at character offset 57 is the link that should start mMimaActivity
        // when clicked.
        TextView text = notice.findViewById(R.id.kmtextview);
        ((Spanned) text.getText()).getSpans(57, 58, URLSpan.class)[0].onClick(text);
        assertEquals(mMimaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The OK button dismisses the notice.
        notice.findViewById(R.id.textview_ok).performClick();
        assertFalse(notice.isShowing());
        // Clearing Robolectric's record of dialogs makes the null check below prove that a second
        // activity build shows no notice at all.
        ShadowDialog.reset();
        Robolectric.buildActivity(mFirstImplementionsActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
