/*
 * Robolectric tests, on a tall w360dp-h1600dp screen so that lists lay out many rows, for the
 * category tabs, the ranking rows and the mLFlHuaActivity, mSecFlActivity and mthreelistActivity
 * lists. Helpers open a tab by index and tag, wait for an adapter to reach a row count, scroll and
 * then deliver an idle scroll state to request the next page, and synthesise a downward drag to
 * refresh. started() shortens the next started intent to the class name plus its fenleitext or
 * data extra. Setup keeps the PlayService from TestSupport.host so the episode test can check
 * playback.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import hw.mainfystsxiaoshuo.services.PlayService;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.MusicUtils;

/** The category tabs, the ranking rows, and the category, sub-category and episode lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ListScreensTest {
    private PlayService service;

    @Before
    public void host() throws Exception {
        // The service is kept for the episode test, which asserts on its playing state and
        // position.
        service = TestSupport.host();
        TestSupport.consented();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The package prefix is stripped. fenleitext is used when present and data otherwise, so
        // category screens show their category and album screens their album title.
        return intent.getComponent().getClassName().replace("hw.mainfystsxiaoshuo.", "") + " "
                + (intent.hasExtra("fenleitext") ? intent.getStringExtra("fenleitext") : intent.getStringExtra("data"));
    }

    private static View tab(mFirstImplementionsActivity main, int index, String tag) {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        // These tabs are checked right after this single idle, with no wait, so their contents
        // must already be in place.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The rows of a list screen once it has loaded, laid out. */
    private static RecyclerView loaded(Activity activity, int rows) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The condition accepts a count at or above rows, so later pages loading in between do not
        // stall the wait.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    private static String title(RecyclerView list, int index) {
        // The index counts laid-out children, not adapter positions; they match after scrolling to
        // the top.
        return ((TextView) list.getChildAt(index).findViewById(R.id.itemtitle)).getText().toString();
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The 100 ms of looper time lets the scroll and the layout it triggers run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void scrollToEnd(RecyclerView list) {
        scrollTo(list, list.getAdapter().getItemCount() - 1);
        ((XRecyclerView) list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px from the top and moves to 300 px, then the finger lifts at 400 px,
        // all within 200 ms of event time: a 390 px pull down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void theTopicTabShowsTheShippedTopicsAndOpensOne() {
        mFirstImplementionsActivity main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        View page = tab(main, 2, "分类");
        AdapterView<?> grid = page.findViewById(R.id.galv_grroup);
        // The topic tab shows eleven entries at once and its loading view is already gone; entry 2
        // opens its category.
        assertEquals(11, grid.getCount());
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        grid.performItemClick(null, 2, 2);
        assertEquals("mLFlHuaActivity 故事", started(main));
    }

    @Test
    public void theFixedCategoryTabOpensTheTappedCategory() {
        mFirstImplementionsActivity main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        // The fixed category tab holds eight entries, and entry 0 opens the first of them.
        AdapterView<?> grid = tab(main, 3, "专题").findViewById(R.id.galv_grroup);
        assertEquals(8, grid.getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals("mLFlHuaActivity 诗歌朗诵", started(main));
    }

    @Test
    public void rankingRowsHoldTheirAlbumsAndOpenThemOrTheCategory() throws Exception {
        mFirstImplementionsActivity main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        RecyclerView rows = tab(main, 5, "排行").findViewById(R.id.recyclerview);
        ranking(main, rows, "");
        // The standalone mPailieActivity must show the same rows, with the suffix added to each
        // row title.
        Activity board = Robolectric.buildActivity(mPailieActivity.class).setup().get();
        ranking(board, loaded(board, 9), "排行榜");
    }

    private static void ranking(Activity activity, RecyclerView rows, String suffix) throws Exception {
        // The row in focus keeps its place while rows above it grow, so the first row on
        // screen may be any category: it must carry its own.
        TestSupport.waitUntil(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_item)).getAdapter() != null
                && (TestSupport.CATEGORIES[rows.getChildAdapterPosition(rows.getChildAt(0))] + suffix).equals(
                        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        // The first row on screen is matched to its category by its adapter position in
        // TestSupport.CATEGORIES, not by its child index.
        View row = rows.getChildAt(0);
        String category = TestSupport.CATEGORIES[rows.getChildAdapterPosition(row)];
        RecyclerView albums = row.findViewById(R.id.rv_item);
        // Each row holds ten albums.
        assertEquals(10, albums.getAdapter().getItemCount());
        // Measuring 720 px wide and up to 2000 px tall, then laying out, makes the inner list
        // create its item views before one is clicked.
        albums.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        albums.layout(0, 0, 720, albums.getMeasuredHeight());
        String album = title(albums, 0);
        albums.getChildAt(0).findViewById(R.id.llItem).performClick();
        assertEquals("mthreelistActivity " + album, started(activity));
        row.findViewById(R.id.more_title).performClick();
        // The more button opens the row's category without the suffix used in the title.
        assertEquals("mLFlHuaActivity " + category, started(activity));
    }

    @Test
    public void aCategoryListRefreshesWithoutRepeatsLoadsMoreAndOpensAnAlbum() throws Exception {
        // fenleitext sets both the category requested and the first tab's label.
        Intent intent = new Intent().putExtra("fenleitext", "故事");
        mLFlHuaActivity screen = Robolectric.buildActivity(mLFlHuaActivity.class, intent).setup().get();
        RecyclerView list = loaded(screen, 10);
        assertEquals("故事", ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(0).getText().toString());
        pullDown(list);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // After the refresh, the count must be back at exactly 10 with the layout visible, so
        // refreshed rows replace the old ones instead of being appended.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10 && screen.findViewById(R.id.secfllayout).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The second 600 ms guards against a late duplicate append after the first check passed.
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        // Loading more adds six rows, taking the list from 10 to 16.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 16);
        scrollTo(list, 0);
        String album = title(list, 0);
        list.getChildAt(0).performClick();
        assertEquals("mthreelistActivity " + album, started(screen));
    }

    @Test
    public void subCategoryTabsOpenOnTheGivenOneAndEachPageListsItsOwn() throws Exception {
        // The data array gives three tabs, and position 1 selects which tab the pager opens on.
        Intent intent = new Intent().putExtra("data", new String[]{"故事", "情感", "知识"}).putExtra("position", 1);
        mSecFlActivity screen = Robolectric.buildActivity(mSecFlActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.secviewpager);
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, pager.getCurrentItem());
        // the next tab is chosen before the first page's refresh has run
        tabs.getTabAt(2).select();
        // Tab 2's page must list titles with its own prefix, and tapping one opens that album.
        RecyclerView second = visibleList(screen);
        assertTrue(title(second, 0).startsWith("知识·"));
        second.getChildAt(0).performClick();
        assertTrue(started(screen).startsWith("mthreelistActivity 知识·"));
        tabs.getTabAt(1).select();
        RecyclerView list = visibleList(screen);
        // Switching back, tab 1's page must show its own category, not tab 2's rows.
        assertTrue(title(list, 0).startsWith("情感·"));
    }

    /** The list of the page in front, once it has rows. */
    private static RecyclerView visibleList(mSecFlActivity screen) throws Exception {
        ViewPager pager = screen.findViewById(R.id.secviewpager);
        // A one-slot array lets the lambda hand the list out, since a lambda can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestSupport.waitUntil(() -> {
            // The fragment is taken from kfragments at the current item on every poll, because its
            // view may not exist yet.
            View page = screen.kfragments.get(pager.getCurrentItem()).getView();
            list[0] = page == null ? null : page.findViewById(R.id.recyclerview);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void theEpisodeListShowsTheCoverLoadsMoreAndPlaysARecordingHistory() throws Exception {
        String album = "故事·山雪的集97";
        Intent intent = new Intent().putExtra("data", album).putExtra("tupian", "http://localhost:18080/media/cover1.png");
        mthreelistActivity screen = Robolectric.buildActivity(mthreelistActivity.class, intent).setup().get();
        NetworkImageView cover = screen.findViewById(R.id.ksubiv_album_img);
        // The cover is loaded from the tupian URL on the test server.
        TestSupport.waitUntil(() -> cover.getDrawable() != null);
        RecyclerView list = loaded(screen, 10);
        scrollToEnd(list);
        // Scrolling to the end adds two episodes, taking the list from 10 to 12.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollTo(list, 0);
        // Episode titles are the album name plus an episode number, starting at 1.
        assertEquals(album + " 第1集", title(list, 0));
        // Tapping the second row puts all 12 episodes in MusicUtils.ksMusicList and makes the
        // service play position 1.
        list.getChildAt(1).performClick();
        assertEquals(12, MusicUtils.ksMusicList.size());
        TestSupport.waitUntil(() -> service.isPlaying());
        assertEquals(1, service.getPlayingPosition());
        mDetailTingShu db = new mDetailTingShu(screen);
        // Both tables queried here return the played second episode as their first entry.
        assertEquals(album + " 第2集", db.findhistorySelected(0, 10).get(0).getContent());
        assertEquals(album + " 第2集", db.findlishizujiSelected(0, 10).get(0).getContent());
    }

    @Test
    public void aFailedRequestLeavesTheListUsable() throws Exception {
        // Serving an empty directory makes the list requests fail. The screen must still show its
        // layout, hide the loading view and keep an empty adapter.
        TestSupport.startServer(Files.createTempDirectory("empty"));
        Intent intent = new Intent().putExtra("fenleitext", "故事");
        mLFlHuaActivity screen = Robolectric.buildActivity(mLFlHuaActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> screen.findViewById(R.id.secfllayout).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
