/*
 * Plays episodes of an album through PlayService and drives the players that show it. Setup builds
 * mthreelistActivity for one album, waits for the episode list to load, taps the second row and
 * waits until the service plays. Tests then use the mini-player bar on that screen, the full
 * player mPlayActivity, the youth main screen, the service's own methods and its media player
 * shadow, and check playing state, position, play mode, titles, time text, toasts and started
 * intents. The service is shared by every screen under test, and MusicUtils.ksMusicList holds the
 * episode list that next, download and share read. Timed behaviour is reached by idling the main
 * looper for set durations, and work off the main thread is awaited with TestSupport.waitUntil.
 */
package hw.mainfystsxiaoshuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import hw.mainfystsxiaoshuo.circle.rotatecircleimageview;
import hw.mainfystsxiaoshuo.services.PlayService;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.MusicUtils;

/** The mini player, the full player, and favourite, download and share of the current track. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PlaybackTest {
    /**
     * Episode titles are this album name followed by " 第N集", where N is the position plus one.
     */
    private static final String ALBUM = "故事·山雪的集97";
    private PlayService service;
    private mthreelistActivity screen;

    @Before
    public void playSecondEpisode() throws Exception {
        // The PlayService returned here is the one every screen binds to, so its state is what the
        // tests assert.
        service = TestSupport.host();
        TestSupport.consented();
        Intent intent = new Intent().putExtra("data", ALBUM).putExtra("tupian", "http://localhost:18080/media/cover1.png");
        screen = Robolectric.buildActivity(mthreelistActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The adapter can be null until the list is loaded, so that is checked first. More than
        // two laid-out children are needed so that child 1 exists to tap.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10 && list.getChildCount() > 2);
        // Child 1 is episode position 1, so playback starts on " 第2集".
        list.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> service.isPlaying());
    }

    private View bar(int id) {
        return screen.findViewById(id);
    }

    private String title() {
        return ((TextView) bar(R.id.tv_play_title)).getText().toString();
    }

    /**
     * Compares icons by the resource id the drawable was created from, not by pixels.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAnEpisodeShowsItInTheMiniPlayer() throws Exception {
        assertEquals(ALBUM + " 第2集", title());
        assertEquals(android.R.drawable.ic_media_pause, icon((ImageView) bar(R.id.iv_play)));
        // After two seconds of looper time on a one-minute track, the label reads 00:01 or 00:02
        // out of 01:00, which is why the pattern accepts both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String time = ((TextView) bar(R.id.subtv_play_time)).getText().toString();
        assertTrue(time, time.matches("00:0[12]/01:00"));
    }

    @Test
    public void theMiniPlayerButtonsAndBarActOnTheService() throws Exception {
        // The play button toggles: the first tap pauses and shows the play icon, and the second
        // resumes.
        bar(R.id.iv_play).performClick();
        assertFalse(service.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, icon((ImageView) bar(R.id.iv_play)));
        bar(R.id.iv_play).performClick();
        assertTrue(service.isPlaying());
        // Next moves from position 1 to 2 and pre moves back. The position change and restart are
        // awaited because they complete later.
        bar(R.id.iv_next).performClick();
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 2 && service.isPlaying());
        assertEquals(ALBUM + " 第3集", title());
        bar(R.id.iv_pre).performClick();
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 1 && service.isPlaying());
        SeekBar progress = (SeekBar) bar(R.id.play_progress);
        // Setting progress to 30,000 and ending the drag seeks the service to at least 30,000
        // milliseconds into the track.
        progress.setProgress(30000);
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getCurrentPosition() >= 30000);
        // With the episode list emptied, next has nothing to move to and only shows a toast.
        MusicUtils.ksMusicList.clear();
        bar(R.id.iv_next).performClick();
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theYouthMainScreenBindsItsMiniPlayerToo() throws Exception {
        // The youth main screen binds to the same service, so its play button pauses the track
        // started in setup.
        mqsnFirstImplementionsActivity youth = Robolectric.buildActivity(mqsnFirstImplementionsActivity.class).setup().get();
        TestSupport.waitUntil(() -> youth.kmPlayService == service);
        youth.findViewById(R.id.iv_play).performClick();
        assertFalse(service.isPlaying());
    }

    @Test
    public void theFullPlayerPlaysSkipsCyclesModesAndTurnsTheDisc() throws Exception {
        // Tapping the bar opens the full player with an intent that the test replays twice.
        bar(R.id.rl_controller).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(mPlayActivity.class.getName(), intent.getComponent().getClassName());
        // This player is built without the full setup lifecycle, so the test can tap before the
        // binding has connected. The mode must stay 0.
        mPlayActivity early = Robolectric.buildActivity(mPlayActivity.class, intent).create().start().resume().get();
        // tapped before the binding has connected
        early.findViewById(R.id.btn_play_mode).performClick();
        assertEquals(0, service.getCurrentPlayMode());
        mPlayActivity player = Robolectric.buildActivity(mPlayActivity.class, intent).setup().get();
        // Only the fully set-up player gets the service, and it shows the current episode title.
        TestSupport.waitUntil(() -> player.kmPlayService == service);
        assertEquals(ALBUM + " 第2集", ((TextView) player.findViewById(R.id.tv_artist)).getText().toString());
        rotatecircleimageview disc = player.findViewById(R.id.kmrotateImageView);
        // While playing, the disc rotation changes within a second. After a pause it must stay
        // within 0.01 degrees.
        float angle = disc.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotEquals(angle, disc.getRotation(), 0.01);
        assertTrue(((TextView) player.findViewById(R.id.tv_play_time)).getText().toString().endsWith("/01:00"));
        player.findViewById(R.id.btn_play).performClick();
        assertFalse(service.isPlaying());
        angle = disc.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(angle, disc.getRotation(), 0.01);
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(service.isPlaying());
        player.findViewById(R.id.btn_next).performClick();
        // Position and title are awaited separately, because the label updates after the service
        // has moved on.
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 2);
        TestSupport.waitUntil(() -> (ALBUM + " 第3集").equals(((TextView) player.findViewById(R.id.tv_artist)).getText().toString()));
        View mode = player.findViewById(R.id.btn_play_mode);
        int[] icons = {R.drawable.selector_playmode_single, R.drawable.selector_playmode_random, R.drawable.selector_playmode_order};
        // Each tap advances the mode by one modulo 3: 0 to 1 with the single icon, 1 to 2 with
        // random, 2 to 0 with order.
        for (int i = 0; i < 3; i++) {
            mode.performClick();
            assertEquals((i + 1) % 3, service.getCurrentPlayMode());
            assertEquals(icons[i], shadowOf(mode.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void theNextTrackFollowsTheEndOfOneOrTheSameInSingleMode() throws Exception {
        // Idling 61 seconds runs past the end of the one-minute track, and the service moves on
        // from position 1 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 2 && service.isPlaying());
        // One switch from mode 0 gives mode 1, the single mode by the icon order above, so after
        // another track end the position stays 2.
        service.switchPlayMode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.waitUntil(() -> service.isPlaying());
        assertEquals(2, service.getPlayingPosition());
    }

    @Test
    public void aShakeSkipsToTheNextTrackAfterAClientBindsAgainToo() throws Exception {
        // An accelerometer reading of 12 on all three axes is the shake sent to listeners.
        SensorEvent shake = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[]{12, 12, 12}).build();
        // Unbinding and rebinding first shows that the shake listener still works after a client
        // binds again.
        service.onUnbind(null);
        service.onRebind(null);
        shadowOf((SensorManager) screen.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(shake);
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 2 && service.isPlaying());
    }

    @Test
    public void aTrackWhoseAddressCannotBeSetIsNotPlayed() throws Exception {
        // Setting the data source of track 3 will throw IOException, so that track cannot start.
        ShadowMediaPlayer.addException(DataSource.toDataSource(MusicUtils.ksMusicList.get(3).getYinpin()), new IOException());
        // a device's player throws on a call made in the wrong state
        shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(service, "mPlayer")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // The position stays at the episode playing before, 1, and nothing plays.
        service.play(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.isPlaying());
        assertEquals(1, service.getPlayingPosition());
    }

    @Test
    public void aFavouriteIsStoredOnce() {
        // Two taps should store the episode only once, under its full title.
        bar(R.id.mshouchangdiv).performClick();
        bar(R.id.mshouchangdiv).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new mDetailTingShu(screen).findallSelectedlingshengshouchang().size());
        assertEquals(ALBUM + " 第2集", new mDetailTingShu(screen).findallSelectedlingshengshouchang().get(0).getContent());
        // Built without the full setup lifecycle, so no service is bound. The three buttons are
        // tapped to show they run with a null service and throw nothing.
        mthreelistActivity unbound = Robolectric.buildActivity(mthreelistActivity.class, screen.getIntent()).create().start().resume().get();
        assertEquals(null, unbound.kmPlayService);
        for (int id : new int[]{R.id.mshouchangdiv, R.id.mxiazaidiv, R.id.mfenxiangdiv}) {
            unbound.findViewById(id).performClick();
        }
    }

    @Test
    public void theFirstDownloadAsksForStorageThenDownloadsOnceByEpisode() throws Exception {
        // The first download opens mTishiactivity instead of downloading.
        bar(R.id.mxiazaidiv).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(mTishiactivity.class.getName(), ask.getComponent().getClassName());
        mTishiactivity tishi = Robolectric.buildActivity(mTishiactivity.class, ask).setup().get();
        tishi.findViewById(R.id.mxiazai).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(1, shadowOf(tishi).getLastRequestedPermission().requestCode);
        // An empty result keeps the prompt open. Only a result with both storage permissions
        // granted finishes it.
        tishi.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(tishi.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        tishi.onRequestPermissionsResult(1, storage, new int[]{0, 0});
        assertTrue(tishi.isFinishing());
        // Now one request reaches DownloadManager and the downloading toast shows.
        bar(R.id.mxiazaidiv).performClick();
        assertEquals("文件下载中。", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) screen.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The file name is built from the episode title, so a file already in Music for episode 2
        // gives the already-downloaded toast.
        File music = new File(Environment.getExternalStorageDirectory(), "Music/" + ALBUM + " 第2集.mp3");
        music.getParentFile().mkdirs();
        music.createNewFile();
        bar(R.id.mxiazaidiv).performClick();
        assertEquals("文件已经下载成功。", ShadowToast.getTextOfLatestToast());
        // Episode 3 has no such file, so its download starts again.
        bar(R.id.iv_next).performClick();
        TestSupport.waitUntil(() -> service.getPlayingPosition() == 2);
        bar(R.id.mxiazaidiv).performClick();
        assertEquals("文件下载中。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingDownloadsTheTrackAndHandsItToTheShareSheet() throws Exception {
        // Storing "1" under this key in the "SamSarah" preferences lets sharing go ahead without
        // the permission prompt.
        screen.getSharedPreferences("SamSarah", 0).edit().putString("huoququanxian", "1").commit();
        bar(R.id.mfenxiangdiv).performClick();
        Intent[] chooser = new Intent[1];
        // A one-element array lets the lambda keep the intent it finds, because the next started
        // intent is consumed when read.
        TestSupport.waitUntil(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI from the app's file provider, and the cached file is
        // 8,044 bytes long.
        assertEquals("hw.mainfystsxiaoshuo.fileprovider", uri.getAuthority());
        assertEquals(8044, new File(mFileUtil.getPath(screen, "http://localhost:18080/media/tone1.wav")).length());
        // Pointing the current episode at an address whose download fails gives the network toast
        // and no chooser.
        MusicUtils.ksMusicList.get(service.getPlayingPosition()).setYinpin("http://localhost:18080/media/none.wav");
        bar(R.id.mfenxiangdiv).performClick();
        TestSupport.waitUntil(() -> "网络不给力，检查下网络吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theSoundButtonOpensTheSoundSettings() {
        // The sound button opens the system sound settings by action, with no component.
        bar(R.id.mlingshengszdiv).performClick();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
