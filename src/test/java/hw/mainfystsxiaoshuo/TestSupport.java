package hw.mainfystsxiaoshuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.Properties;
import stubserver.StubServer;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import hw.mainfystsxiaoshuo.services.PlayService;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import org.robolectric.shadows.ShadowApplication;

/** The stub server for the tests, and waiting for work that ends on the main thread. */
public final class TestSupport {
    /** The listening categories of the ranking rows, in their order on screen. */
    public static final String[] CATEGORIES = {"故事", "情感", "知识", "童谣", "心理", "小说", "旅游", "评书", "文化"};

    private TestSupport() {
    }

    public static void startServer() throws Exception {
        startServer(Paths.get("stubs/server/data"));
    }

    /**
     * Host set-up for a test: the stub server, PlayService bound for real, and media info for every
     * audio address (Robolectric's MediaPlayer plays nothing). Returns the service.
     */
    public static PlayService host() throws Exception {
        startServer();
        // a new process: no play queue yet
        MusicUtils.ksMusicList.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        Application app = RuntimeEnvironment.getApplication();
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
        return service;
    }

    /**
     * Serves the given data folder on the app's server address. The server is kept in the system
     * properties, as each Robolectric sandbox loads these classes anew.
     */
    public static synchronized void startServer(Path data) throws Exception {
        Properties properties = System.getProperties();
        if (data.toString().equals(properties.get("stub.data"))) {
            return;
        }
        if (properties.get("stub.stop") != null) {
            ((Runnable) properties.get("stub.stop")).run();
        }
        StubServer server = new StubServer(18080, data);
        properties.put("stub.stop", (Runnable) server::stop);
        properties.put("stub.data", data.toString());
    }

    /** Runs the action and returns the status it exits the process with, or -1. */
    public static int exitStatus(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
            // the process would have ended here
        } finally {
            System.setSecurityManager(old);
        }
        return status[0];
    }

    /** The consent given and the youth notice seen, as after a first launch. */
    public static void consented() {
        hw.mainfystsxiaoshuo.utils.Keys.putqingshaonianmostatus("1");
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(30);
        }
    }

    /** Waits for the activity to start another screen and returns that intent. */
    public static Intent waitForStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }
}
