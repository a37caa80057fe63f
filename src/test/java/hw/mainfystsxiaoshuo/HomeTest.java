/*
 * Robolectric tests that drive the first two tabs of mFirstImplementionsActivity against pages
 * from the local test server. Setup runs TestSupport.host and TestSupport.consented before the
 * activity is built. The tab helper opens a tab and stores that fragment's R.id.box container in a
 * field, and each test then checks the container's children by index: child 0 is the slider, child
 * 1 the shortcut grid, and later children are sections. titles() gathers the section headings, and
 * started() reduces the next started intent to one comparable string. One test destroys the
 * activity before the page arrives.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import hw.mainfystsxiaoshuo.utils.Keys;

/** The home tabs: the page from the server, the slider, the shortcuts, the sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept in a field so the late-page test can pause, stop and destroy this same activity.
     */
    private ActivityController<mFirstImplementionsActivity> controller;
    private mFirstImplementionsActivity main;
    /**
     * Written only by tab() and read by every assertion; it holds the container of whichever tab
     * was opened last.
     */
    private ViewGroup box;

    @Before
    public void open() throws Exception {
        // Both calls must come before setup(), because the activity's create and resume steps run
        // inside setup().
        TestSupport.host();
        TestSupport.consented();
        controller = Robolectric.buildActivity(mFirstImplementionsActivity.class).setup();
        main = controller.get();
    }

    /** Opens the tab at index and waits for its page to come from the server. */
    private void tab(int index) throws Exception {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        // The fragment is looked up by tag on every poll because its view can still be null just
        // after the click. Index 0 uses one tag and every other index uses the other, so tab(1)
        // checks the second fragment. The wait ends at four or more children, meaning the slider,
        // the shortcuts and at least two sections.
        TestSupport.waitUntil(() -> {
            View page = main.getSupportFragmentManager().findFragmentByTag(index == 0 ? "首页" : "推荐").getView();
            box = page == null ? null : page.findViewById(R.id.box);
            return box != null && box.getChildCount() > 3;
        });
    }

    /**
     * Only children with an R.id.mtextView add a title, so the slider and the shortcut grid are
     * skipped and section headings stay in layout order.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView title = box.getChildAt(i).findViewById(R.id.mtextView);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Each call consumes one started intent. It returns null when nothing was started, and it
     * prints "null" when the fenleitext extra is absent, as it is for the ranking and history
     * shortcuts and for album intents.
     */
    private String started() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getStringExtra("fenleitext");
    }

    @Test
    public void theHomePageShowsTheSliderTheShortcutsAndOneSectionPerCategory() throws Exception {
        tab(0);
        assertTrue(box.getChildAt(0) instanceof MSlideViewPger);
        // There are seven section titles, in the order the server page lists its categories.
        assertEquals(java.util.Arrays.asList("读书", "情话", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"), titles());
    }

    @Test
    public void theSliderTurnsByItselfItsPointsFollowAndATapOpensTheAlbum() throws Exception {
        tab(0);
        ViewPager pager = box.getChildAt(0).findViewById(R.id.top_vp);
        ViewGroup points = box.getChildAt(0).findViewById(R.id.lin_points);
        int page = pager.getCurrentItem();
        // Advancing the main looper by 3100 ms must turn the pager by exactly one page, with no
        // touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(page + 1, pager.getCurrentItem());
        // The lit point is the current item modulo the point count; for example, item 5 with 3
        // points lights point 2.
        int shown = pager.getCurrentItem() % points.getChildCount();
        assertEquals(main.getDrawable(R.drawable.bga_banner_point_enabled).getConstantState(),
                points.getChildAt(shown).getBackground().getConstantState());
        // A manual page change must move the lit point to the next index, wrapping to 0 after the
        // last point.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertEquals(main.getDrawable(R.drawable.bga_banner_point_enabled).getConstantState(),
                points.getChildAt((shown + 1) % points.getChildCount()).getBackground().getConstantState());
        // The pager's first child is clicked as a slide image, and it must open mthreelistActivity
        // with a non-empty data extra and a tupian URL under the test server's media path.
        View image = (View) pager.getChildAt(0);
        image.performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(mthreelistActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getStringExtra("data").length() > 0);
        assertTrue(album.getStringExtra("tupian").startsWith("http://localhost:18080/media/"));
    }

    @Test
    public void theShortcutsOpenTheirScreensOrSayThereIsNoNetwork() throws Exception {
        tab(0);
        AdapterView<?> shortcuts = box.getChildAt(1).findViewById(R.id.mshare_grroup);
        // Grid positions 0 to 3 open four screens; positions 0 and 3 both go to mLFlHuaActivity
        // and differ only in fenleitext.
        shortcuts.performItemClick(null, 0, 0);
        assertEquals(mLFlHuaActivity.class.getName() + " 每日精选", started());
        shortcuts.performItemClick(null, 1, 1);
        assertEquals(mPailieActivity.class.getName() + " null", started());
        shortcuts.performItemClick(null, 2, 2);
        assertEquals(mguankanlishilistActivity.class.getName() + " null", started());
        shortcuts.performItemClick(null, 3, 3);
        assertEquals(mLFlHuaActivity.class.getName() + " 睡眠", started());
        // With no active network, the same tap must show only the toast, and started() returning
        // null confirms that no screen opened.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shortcuts.performItemClick(null, 0, 0);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void aSectionItemOpensItsAlbumAndMoreOpensTheCategory() throws Exception {
        tab(0);
        // Child 2 is a list-style section. Its item at position 1 opens an album whose data starts
        // with the category prefix.
        ViewGroup listSection = (ViewGroup) box.getChildAt(2);
        AdapterView<?> list = listSection.findViewById(R.id.flowlayout);
        list.performItemClick(null, 1, 1);
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(mthreelistActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getStringExtra("data").startsWith("知识·"));
        assertTrue(album.getStringExtra("tupian").startsWith("http://localhost:18080/media/"));
        listSection.findViewById(R.id.more_title).performClick();
        assertEquals(mLFlHuaActivity.class.getName() + " 读书", started());
        // Child 5 is a grid-style section. Its album intent has no fenleitext, hence the " null"
        // suffix, and its more button opens that section's category.
        ViewGroup gridSection = (ViewGroup) box.getChildAt(5);
        ((AdapterView<?>) gridSection.findViewById(R.id.share_grroup)).performItemClick(null, 0, 0);
        assertEquals(mthreelistActivity.class.getName() + " null", started());
        gridSection.findViewById(R.id.more_title).performClick();
        assertEquals(mLFlHuaActivity.class.getName() + " 小胖子相声", started());
    }

    @Test
    public void aPageThatArrivesAfterTheScreenClosesBuildsNothing() throws Exception {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        // A single idle creates the fragment, but its server page has not yet arrived when the
        // activity is destroyed on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("推荐");
        controller.pause().stop().destroy();
        // The private networkdata field is read reflectively until the late response has filled
        // it; the test passes if that arrival after destruction throws nothing.
        TestSupport.waitUntil(() -> !((List<?>) ReflectionHelpers.getField(home, "networkdata")).isEmpty());
    }

    @Test
    public void theRecommendationGridOpensTheSubCategoriesAtTheTappedOne() throws Exception {
        tab(1);
        assertTrue(box.getChildAt(0) instanceof MSlideViewPger);
        AdapterView<?> grid = box.getChildAt(1).findViewById(R.id.mshare_grroup);
        // The second tab's grid holds three entries; tapping position 2 passes that position and
        // the whole data array to mSecFlActivity.
        assertEquals(3, grid.getCount());
        grid.performItemClick(null, 2, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(mSecFlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertArrayEquals(new String[]{"情感", "情感", "情感"}, intent.getStringArrayExtra("data"));
    }
}
