/*
 * Robolectric tests on a tall 360 by 1600 dp screen. They cover the second tab screen, the nested
 * ranking demo, three custom views and the time formatter. Each test builds its screen, or a bare
 * Activity as host, then drives it with clicks, key events or measure calls. It then asserts on
 * views, fragments, toasts or returned text. TestSupport.host runs before every test, so screens
 * that load data read it from the local stub server.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.utils.TimeUtil;

/** The second tab screen, the demo screens, the custom views and the time format. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RestTest {
    /**
     * Runs before each test. JUnit makes a new instance per test, and the server is only restarted
     * when its data folder changes.
     */
    @Before
    public void host() throws Exception {
        TestSupport.host();
    }

    @Test
    public void theSecondTabScreenHidesItsMiddleTabBehindTheListenImage() {
        // setup runs create, start and resume, so the tabs and their indicator views exist when it
        // returns.
        mSecondImplementionsActivity screen = Robolectric.buildActivity(mSecondImplementionsActivity.class).setup().get();
        TabWidget tabs = screen.findViewById(android.R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // The middle tab's indicator text is expected to be hidden, while the third tab keeps its
        // own indicator visible.
        assertEquals(View.INVISIBLE, tabs.getChildTabViewAt(1).findViewById(R.id.tv_indicator).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildTabViewAt(2).findViewById(R.id.tv_indicator).getVisibility());
        tabs.getChildTabViewAt(2).performClick();
        // The tab switch commits its fragment through the main looper; without idling,
        // findFragmentByTag would not yet find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("我的") instanceof mFragmentPage1);
        // The image over the middle tab handles taps itself and answers with a toast.
        screen.findViewById(R.id.listen).performClick();
        assertEquals("点击了图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNestedDemoShowsOneRowPerCategoryWithItsAlbums() throws Exception {
        Activity demo = Robolectric.buildActivity(hw.mainfystsxiaoshuo.recyclenestdemo.MainActivity.class).setup().get();
        RecyclerView rows = demo.findViewById(R.id.center_reclycleview);
        // A row that takes focus keeps its place while the rows above it grow, so the first
        // row on screen need not be the first category: each row must carry its own title.
        TestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_item)).getAdapter() != null
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_item)).getAdapter().getItemCount() > 0
                && TestSupport.CATEGORIES[rows.getChildAdapterPosition(rows.getChildAt(0))].equals(
                        ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        // Nine rows, one for each entry in TestSupport.CATEGORIES.
        assertEquals(9, rows.getAdapter().getItemCount());
        Robolectric.buildActivity(mMainActivity.class).setup();
    }

    @Test
    public void theSearchHeaderViewShowsItsBoxAndHandsOverTheWord() {
        // A bare Activity supplies the context and window, so the header view is tested on its
        // own.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        mCeshiView header = new mCeshiView(host);
        host.setContentView(header);
        // One-element arrays let the lambda record the word and the call count, since captured
        // locals must be effectively final.
        String[] searched = new String[1];
        int[] times = {0};
        header.setoneditsearchlister(text -> {
            searched[0] = text;
            times[0]++;
        });
        EditText box = header.findViewById(R.id.edit_search);
        // The box starts hidden; tapping the bar is what reveals it.
        header.findViewById(R.id.search_bar).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText("童谣");
        // Both halves of the Enter key are sent, and the listener must fire once for the pair, not
        // once per event.
        box.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("童谣", searched[0]);
        assertEquals(1, times[0]);
        // The keyboard's search action reaches the same listener, raising the count from 1 to 2.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, times[0]);
        header.hideeditsearch();
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void theCustomViewsMeasureAndSelectAsTheyShould() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        mTitleView title = new mTitleView(host);
        // State 1 is the selected look: black text and a bottom drawable, which is index 3 of the
        // compound drawables. State 0 turns the text white and removes the drawable.
        title.setSelectedState(1);
        assertEquals(Color.BLACK, title.getCurrentTextColor());
        assertNotNull(title.getCompoundDrawables()[3]);
        title.setSelectedState(0);
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertNull(title.getCompoundDrawables()[3]);
        mSquareLayout square = new mSquareLayout(host);
        // Width 300 and height 100 are both exact, yet the measured height is 300: the layout
        // takes its width as its height.
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(300, square.getMeasuredHeight());
        mLayoutGridView grid = new mLayoutGridView(host);
        ArrayList<HashMap> cells = new ArrayList<>();
        // Seven cells, each a map holding the key the grid reads its label from.
        for (int i = 0; i < 7; i++) {
            HashMap cell = new HashMap();
            cell.put("fenlei", "格" + i);
            cells.add(cell);
        }
        int[] tapped = {-1};
        grid.setongridlayoutlister(new mLayoutGridView.setgridlayoutlister() {
            public String gettextviewdata() { return "推荐"; }
            public int getlayout() { return R.layout.tuijiangridview_2x3; }
            public ArrayList<HashMap> gethashmapdata() { return cells; }
            public void onclick(int position) { tapped[0] = position; }
        });
        grid.TuiJianinitUI();
        assertEquals("推荐", ((TextView) grid.findViewById(R.id.mtextView)).getText().toString());
        MyGridView all = grid.findViewById(R.id.share_grroup);
        // A click at position 4 must reach the listener's onclick with that same position.
        all.performItemClick(null, 4, 4);
        assertEquals(4, tapped[0]);
        // The grid is measured with an unbounded height. For seven cells the test expects at least
        // three cell heights, so all rows are laid out rather than a single scrolling row.
        all.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View cell = all.getAdapter().getView(0, null, all);
        // One cell is measured alone, at most 100 px wide, to get the height of a single row for
        // the comparison.
        cell.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(all.getMeasuredHeight() >= 3 * cell.getMeasuredHeight());
    }

    @Test
    public void timeShowsMinutesAndSecondsOrHoursWhenThereAreAny() {
        // Pins the default zone, so the expected strings do not vary with the machine running the
        // test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals("00:00", TimeUtil.formatInt(0).toString());
        // 65000 ms is 65 s, that is 1 min 5 s, shown as 01:05 with no hour field.
        assertEquals("01:05", TimeUtil.formatInt(65000).toString());
        assertEquals("59:59", TimeUtil.formatInt(3599000).toString());
        // 3601000 ms is one second over an hour, so the hour field appears: 01:00:01.
        assertEquals("01:00:01", TimeUtil.formatInt(3601000).toString());
        // formatLong gives the same layout for a long: 7384000 ms is 2 h 3 min 4 s.
        assertEquals("02:03:04", TimeUtil.formatLong(7384000L).toString());
    }
}
