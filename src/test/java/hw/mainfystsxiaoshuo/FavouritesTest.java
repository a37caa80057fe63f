/*
 * Robolectric tests over the favourites and history screens and the two database helpers. Each
 * test stores rows through mDetailTingShu or mDetailNewsDao, opens a screen and waits for its
 * RecyclerView to lay out rows. It then checks titles, deletion, playback and paging. The tests
 * poll the PlayService from the shared setup for playback state, and ksMusicList holds the queue
 * that a tap builds.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.services.PlayService;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.MusicUtils;

/** Favourites, listening history, and the two DAOs over the app's databases. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FavouritesTest {
    /**
     * Service returned by the shared setup; tests poll it for isPlaying and the playing position.
     */
    private PlayService service;
    /**
     * Created anew before each test; used to seed and check stored tracks.
     */
    private mDetailTingShu db;

    @Before
    public void host() throws Exception {
        service = TestSupport.host();
        db = new mDetailTingShu(RuntimeEnvironment.getApplication());
    }

    /**
     * Only content, threefenlei and yinpin are set; yinpin points at a local media URL so playback
     * can start.
     */
    private static tingshulist track(String content) {
        tingshulist track = new tingshulist();
        track.setContent(content);
        track.setThreefenlei("专辑");
        track.setYinpin("http://localhost:18080/media/tone1.wav");
        return track;
    }

    private RecyclerView open(Class<? extends mBaseActivity> screen, int rows) throws Exception {
        mBaseActivity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Waits until the adapter has at least rows items and at least min(rows, 3) children are
        // laid out, so the first children can be clicked.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows && list.getChildCount() >= Math.min(rows, 3));
        return list;
    }

    /**
     * Reads only laid-out children and skips any child without the given view, so it reports what
     * is on screen, in child order.
     */
    private static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(id);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void theFavouritesScreenListsTheStoredFavourites() throws Exception {
        db.insertDetaillingshengshouchang(track("第一集"));
        db.insertDetaillingshengshouchang(track("第二集"));
        // Favourites appear in insertion order.
        RecyclerView list = open(mBendStoreActivity.class, 2);
        assertEquals(java.util.Arrays.asList("第一集", "第二集"), titles(list, R.id.content));
    }

    @Test
    public void deletingAFavouriteAsksThenRemovesIt() throws Exception {
        db.insertDetaillingshengshouchang(track("第一集"));
        db.insertDetaillingshengshouchang(track("第二集"));
        RecyclerView list = open(mBendStoreActivity.class, 2);
        // The delete button opens a confirm dialog; the positive button removes the row, and the
        // 100 ms idle lets the toast and list update run.
        list.getChildAt(0).findViewById(R.id.shanchu).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.findallSelectedlingshengshouchang().size());
        assertEquals(java.util.Arrays.asList("第二集"), titles(list, R.id.content));
    }

    @Test
    public void tappingAFavouritePlaysIt() throws Exception {
        db.insertDetaillingshengshouchang(track("第一集"));
        db.insertDetaillingshengshouchang(track("第二集"));
        RecyclerView list = open(mBendStoreActivity.class, 2);
        // Child 1 must play queue position 1, with the queue built from the listed favourites.
        list.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> service.isPlaying());
        assertEquals(1, service.getPlayingPosition());
        assertEquals("第二集", MusicUtils.ksMusicList.get(1).getContent());
    }

    @Test
    public void refreshAndLoadMoreBringEveryRowOnce() throws Exception {
        db.insertDetaillingshengshouchang(track("收藏"));
        db.insertDetaillingshengshouchang(track("收藏二"));
        // Twelve history rows plus two favourites give the 14 rows checked below.
        for (int i = 0; i < 12; i++) {
            db.insertDetailHistory(track("历史" + i));
        }
        RecyclerView list = open(mBendStoreActivity.class, 12);
        long t = SystemClock.uptimeMillis();
        // A down at y 10 and an up at y 400, 200 ms later, form a pull-down that refreshes; the
        // 600 ms idle lets it finish.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> shown = titles(list, R.id.content);
        // All 14 rows must be laid out, and the set-size check fails if refresh or load-more added
        // any title twice.
        assertEquals(14, shown.size());
        assertEquals(new HashSet<>(shown).size(), shown.size());
        assertEquals("收藏", shown.get(0));
        assertTrue(shown.contains("历史0") && shown.contains("历史10") && shown.contains("历史11"));
    }

    @Test
    public void theHistoryScreenListsPlayedEpisodesAndPlaysOne() throws Exception {
        db.insertDetaillishizuji(track("听过的一集"));
        db.insertDetaillishizuji(track("听过的二集"));
        RecyclerView list = open(mguankanlishilistActivity.class, 2);
        // History lists episodes in insertion order, read from itemtitle.
        assertEquals(java.util.Arrays.asList("听过的一集", "听过的二集"), titles(list, R.id.itemtitle));
        list.getChildAt(0).performClick();
        TestSupport.waitUntil(() -> service.isPlaying());
        assertEquals("听过的一集", MusicUtils.ksMusicList.get(service.getPlayingPosition()).getContent());
    }

    @Test
    public void randomModeWithOneEpisodeInTheQueueSkipsToIt() throws Exception {
        db.insertDetaillishizuji(track("唯一的一集"));
        RecyclerView list = open(mguankanlishilistActivity.class, 1);
        list.getChildAt(0).performClick();
        TestSupport.waitUntil(() -> service.isPlaying());
        // Two switches from the starting mode must reach PLAY_MODE_RANDOM.
        service.switchPlayMode();
        assertEquals(PlayService.PLAY_MODE_RANDOM, service.switchPlayMode());
        // With one item in the queue, random next and then previous must both end on position 0
        // and keep playing.
        list.getRootView().findViewById(R.id.iv_next).performClick();
        list.getRootView().findViewById(R.id.iv_pre).performClick();
        TestSupport.waitUntil(() -> service.isPlaying());
        assertEquals(0, service.getPlayingPosition());
    }

    @Test
    public void essaysAndTracksLiveSideBySide() throws Exception {
        // The counts below check that an essay and a track stored through the two helpers do not
        // show up in each other's lists.
        mDetailNewsDao essays = new mDetailNewsDao(RuntimeEnvironment.getApplication());
        Zuowen zuowen = new Zuowen();
        zuowen.setBiaoti("我的妈妈");
        zuowen.setZuowen("正文");
        essays.insertDetailNews(zuowen);
        db.insertDetailNews(track("一集"));
        assertTrue(essays.findCollection("我的妈妈"));
        assertEquals("我的妈妈", essays.findSelected(0, 10).get(0).getBiaoti());
        assertEquals(1, essays.findSelected(0, 10).size());
        assertEquals(1, db.findallSelected().size());
        essays.insertDeetsilhistory(track("放过的"));
        assertEquals("放过的", essays.finddhistory(0, 10).get(0).getContent());
        // cur_search "2" makes the essay list show the stored essays, so the saved title appears
        // first.
        Keys.putStrsharevalue("cur_search", "2");
        mAutolistactivity list = Robolectric.buildActivity(mAutolistactivity.class, new Intent()).setup().get();
        TestSupport.waitUntil(() -> ((android.widget.ListView) list.findViewById(R.id.listview)).getCount() >= 1);
        assertEquals(zuowen.getBiaoti(), ((Zuowen) ((android.widget.ListView) list.findViewById(R.id.listview)).getItemAtPosition(0)).getBiaoti());
        // Deleting by title removes the essay, and db.delall() leaves the essay helper's history
        // row in place.
        essays.del("我的妈妈");
        assertFalse(essays.findCollection("我的妈妈"));
        db.delall();
        assertTrue(essays.finddhistory(0, 10).size() == 1);
    }
}
