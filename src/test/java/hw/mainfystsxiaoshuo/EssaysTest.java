/*
 * Robolectric tests that walk the essay and album screens end to end. Each test builds an
 * activity, waits for its list or grid to fill and clicks a row or view. It then takes the Intent
 * that click started and often builds the next screen from it. Values stored through Keys, such as
 * cur_search and cur_nianji, carry choices between screens and are asserted or preset. The tall
 * screen qualifier lets a list lay out ten rows as children at once, which the child-count check
 * relies on.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.readjson;

/** Essays, album lists and galleries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EssaysTest {
    /**
     * Runs the shared TestSupport setup, host then consented, before every test.
     */
    @Before
    public void host() throws Exception {
        TestSupport.host();
        TestSupport.consented();
    }

    /**
     * Builds a fresh row view from the adapter rather than reading a laid-out child, so it works
     * for any position.
     */
    private static String label(AdapterView<?> grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call gives the next activity
     * started after the previous call.
     */
    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theTopicTabShowsTheServersTopicsSearchesAndOpensOne() throws Exception {
        mFirstImplementionsActivity main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        // Idling the main looper runs the pending fragment transaction so the tab's fragment has a
        // view to search.
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSupportFragmentManager().findFragmentByTag("话题").getView();
        AdapterView<?> grid = page.findViewById(R.id.galv_grroup);
        // The topics arrive after the view exists, so the test waits for an adapter holding six.
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getCount() == 6);
        assertEquals("写人", label(grid, 0, R.id.mitemNameGrid));
        // Clicking the first topic must start Mgridviewactivity with that topic's label in the
        // fenleitext extra.
        grid.performItemClick(null, 0, 0);
        Intent topic = started(main);
        assertEquals(Mgridviewactivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("写人", topic.getStringExtra("fenleitext"));
        EditText box = page.findViewById(R.id.edit_search);
        // The search box stays hidden until the search bar is tapped, which also hides the title.
        assertEquals(View.GONE, box.getVisibility());
        page.findViewById(R.id.search_bar).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mtitle).getVisibility());
        box.setText("阳光");
        // Sending the IME search action starts mAutolistactivity with the typed text in neirong,
        // then hides the box and restores the title.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = started(main);
        assertEquals(mAutolistactivity.class.getName(), search.getComponent().getClassName());
        assertEquals("阳光", search.getStringExtra("neirong"));
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("话题", ((TextView) page.findViewById(R.id.mtitle)).getText().toString());
    }

    @Test
    public void aTopicShowsItsSubTopicsAndOpensTheirEssays() throws Exception {
        // Opens the sub-topic grid directly with the fenleitext extra that the topic grid passes.
        Mgridviewactivity grid = Robolectric.buildActivity(Mgridviewactivity.class, new Intent().putExtra("fenleitext", "写人")).setup().get();
        AdapterView<?> cells = grid.findViewById(R.id.gridview_grroup);
        TestSupport.waitUntil(() -> cells.getAdapter() != null && cells.getCount() >= 3);
        assertEquals("写老师", label(cells, 1, R.id.mitemNameGrid));
        // Clicking position 2 must pass that cell's label as fenlei and write "3" under
        // cur_search.
        cells.performItemClick(null, 2, 2);
        Intent essays = started(grid);
        assertEquals("写朋友", essays.getStringExtra("fenlei"));
        assertEquals("3", Keys.getsharevalue("cur_search"));
        // The essay list is built from the captured Intent, as the system would start it.
        mAutolistactivity list = Robolectric.buildActivity(mAutolistactivity.class, essays).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // The first page holds ten essays; the first title is the sub-topic name with a numbered
        // suffix.
        TestSupport.waitUntil(() -> rows.getCount() == 10);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("写朋友（1）", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("写朋友", ((TextView) first.findViewById(R.id.mfenlei)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.kmzuowen)).getText().toString().contains("写朋友"));
        assertTrue(((TextView) first.findViewById(R.id.mnianji)).getText().toString().endsWith("年级"));
        // Scrolling to the end loads the next page, growing the list from 10 to 12 rows.
        scrollToEnd(rows);
        TestSupport.waitUntil(() -> rows.getCount() == 12);
        // Row 11 is on the second page, so opening it checks that appended rows carry their own
        // essay into mZwcontentactivity's title.
        rows.performItemClick(null, 11, 11);
        Intent read = started(list);
        assertEquals(mZwcontentactivity.class.getName(), read.getComponent().getClassName());
        mZwcontentactivity page = Robolectric.buildActivity(mZwcontentactivity.class, read).setup().get();
        assertEquals(((Zuowen) rows.getItemAtPosition(11)).getBiaoti(), ((TextView) page.findViewById(R.id.xieyi_title)).getText().toString());
    }

    /**
     * setSelection moves to the last row, and a 100 ms idle lets the list lay out. The idle scroll
     * state is then sent straight to the list, cast to its own OnScrollListener, which is the
     * event that fetches the next page.
     */
    private static void scrollToEnd(ListView rows) {
        rows.setSelection(rows.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ((AbsListView.OnScrollListener) rows).onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void essaysOfAGradeOrAWordAndTheStoredGradesTitles() throws Exception {
        // cur_search "0" together with cur_nianji selects essays by grade when the Intent carries
        // no extra.
        Keys.putStrsharevalue("cur_search", "0");
        Keys.putStrsharevalue("cur_nianji", "三年级");
        mAutolistactivity grade = Robolectric.buildActivity(mAutolistactivity.class, new Intent()).setup().get();
        ListView rows = grade.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> rows.getCount() == 10);
        assertEquals("三年级", ((Zuowen) rows.getItemAtPosition(9)).getNianji());
        // An Intent with neirong searches by word instead; this word matches two essays.
        mAutolistactivity word = Robolectric.buildActivity(mAutolistactivity.class, new Intent().putExtra("neirong", "大海")).setup().get();
        ListView found = word.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> found.getCount() == 2);
        // mShouChangActivity also pages: ten rows first, more after scrolling to the end.
        mShouChangActivity titles = Robolectric.buildActivity(mShouChangActivity.class).setup().get();
        ListView list = titles.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> list.getCount() == 10);
        scrollToEnd(list);
        TestSupport.waitUntil(() -> list.getCount() > 10);
        assertEquals(((Zuowen) list.getItemAtPosition(0)).getBiaoti(),
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Reads every entry of the qimeng_tupian.json asset (flag 0 keeps all) and wraps each as a
     * MusicItem.
     */
    private static ArrayList<MusicItem> albums() {
        ArrayList<MusicItem> items = new ArrayList<>();
        for (Mlist entry : new readjson().getMlist("qimeng_tupian.json", 0)) {
            items.add(MusicItem.frommlist(entry));
        }
        return items;
    }

    @Test
    public void albumListsShowTheAlbumsHandedOverAndOpenThePlayer() {
        // The same steps run for both album list screens, which differ in launcher method and list
        // id.
        for (Class<?> screen : java.util.Arrays.asList(msublistActivity.class, msubdhlistActivity.class)) {
            // ksMusicList is static, so it is cleared each round to keep the first round's tracks
            // out of the second round's checks.
            MusicUtils.ksMusicList.clear();
            mFirstImplementionsActivity main = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup().get();
            if (screen == msublistActivity.class) {
                mUIHelper.startsublistActivity(main, "启蒙", "http://localhost:18080/media/cover1.png", albums());
            } else {
                mUIHelper.startsubdhlistActivity(main, "启蒙", "http://localhost:18080/media/cover1.png", albums());
            }
            Intent intent = started(main);
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            android.app.Activity list = (android.app.Activity) Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent).setup().get();
            ListView rows = list.findViewById(screen == msublistActivity.class ? R.id.subListView1 : R.id.ksubdhListView1);
            // Ten albums come from the asset file; the child count of 10 also needs every row laid
            // out.
            assertEquals(10, rows.getCount());
            assertEquals(10, rows.getChildCount());
            assertEquals("故事2", ((TextView) rows.getAdapter().getView(5, null, rows).findViewById(R.id.itemNameList)).getText().toString());
            View favourite = list.findViewById(R.id.btn_favorite_album);
            // ButterKnife takes one click per frame
            shadowOf(Looper.getMainLooper()).idle();
            favourite.performClick();
            assertTrue(favourite.isSelected());
            rows.performItemClick(null, 5, 5);
            Intent player = started(list);
            assertEquals(mPlayActivity.class.getName(), player.getComponent().getClassName());
            // The clicked row's index is stored under playpos, and that index in ksMusicList must
            // hold the tapped title.
            assertEquals("故事2", MusicUtils.ksMusicList.get(mApplicationController.getPreferences().getInt("playpos", 0)).getContent());
            // Another idle lets the back button take its click, per the one-click-per-frame rule
            // above.
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewById(R.id.iv_back).performClick();
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void theLabelListSwapsTheListAndARowOpensItsEssays() throws Exception {
        // recreate() rebuilds the activity once, so the test runs against the restored instance.
        mListViewFragActivity screen = Robolectric.buildActivity(mListViewFragActivity.class).setup().recreate().get();
        AdapterView<?> labels = screen.findViewById(R.id.listview);
        assertEquals(5, labels.getCount());
        // Comparing fragment identities before and after shows that a label click swaps in a new
        // fragment.
        Object before = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        labels.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Object after = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(before != after);
        ListView rows = screen.findViewById(R.id.ListView1);
        assertEquals("生命之声", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.itemNameList)).getText().toString());
        // Clicking the new list's first row stores its label as cur_nianji and starts
        // mAutolistactivity, which finds two essays titled from it.
        rows.performItemClick(null, 0, 0);
        Intent essays = started(screen);
        assertEquals(mAutolistactivity.class.getName(), essays.getComponent().getClassName());
        assertEquals("生命之声", Keys.getsharevalue("cur_nianji"));
        ListView found = Robolectric.buildActivity(mAutolistactivity.class, essays).setup().get().findViewById(R.id.listview);
        TestSupport.waitUntil(() -> found.getCount() == 2);
        assertEquals("生命之声（1）", ((Zuowen) found.getItemAtPosition(0)).getBiaoti());
    }

    @Test
    public void galleriesShowTheirGroupAndTheTitleStripMovesItsUnderline() {
        Mgalleryactivity gallery = Robolectric.buildActivity(Mgalleryactivity.class, new Intent().putExtra("position", 1)).setup().get();
        ViewPager pages = gallery.findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        assertEquals(2, pages.getCurrentItem());
        mSubFenLeiActivity strip = Robolectric.buildActivity(mSubFenLeiActivity.class, new Intent().putExtra("position", 2)).setup().get();
        assertEquals(3, ((ViewPager) strip.findViewById(R.id.sflviewPager)).getAdapter().getCount());
        // getLinear returns the row of title views inside the custom scroll view; at least eight
        // titles are needed here.
        ViewGroup titles = ((mCenterShowHorizontalScrollView) strip.findViewById(R.id.scrollView)).getLinear();
        // Clicking title 7 must show its underline and leave title 3's hidden.
        titles.getChildAt(7).performClick();
        assertEquals(View.VISIBLE, titles.getChildAt(7).findViewById(R.id.unlinetext).getVisibility());
        assertTrue(titles.getChildAt(3).findViewById(R.id.unlinetext).getVisibility() != View.VISIBLE);
    }
}
