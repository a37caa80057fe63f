package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The application: shared preferences, the Volley image loader, the settings flags of the "我的" tabs
 * and the night overlay.
 */
public class mApplicationController extends Application {
    /** Market of this build: 2 reads the 17 markers of the config page, any other value the 16 markers. */
    public static int shichang_value = 1;
    /** How long (ms) a watched reward video keeps a gated page open. */
    public static long shijanjiange = 30 * 60 * 1000;
    /** Reward videos a gated page asks for on a new day. */
    public static int total_value = 3;
    private static mApplicationController sInstance;
    public boolean isOpenEyeShield, isOpenxiaoxi, isOpenneirong, isOpennight;
    private RequestQueue kmRequestQueue;
    private ImageLoader kmImageLoader;
    private LruCache<String, Bitmap> kmBitmapCache;
    private View kmNightView;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static mApplicationController getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return sInstance.getSharedPreferences("settings", MODE_PRIVATE);
    }

    public RequestQueue getRequestQueue() {
        if (kmRequestQueue == null) {
            kmRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return kmRequestQueue;
    }

    /** Memory cache of the images the image loader has fetched, sized in bytes. */
    public LruCache<String, Bitmap> getBitmapCache() {
        if (kmBitmapCache == null) {
            kmBitmapCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
        return kmBitmapCache;
    }

    public ImageLoader getImageLoader() {
        if (kmImageLoader == null) {
            kmImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return getBitmapCache().get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    getBitmapCache().put(url, bitmap);
                }
            });
        }
        return kmImageLoader;
    }

    /** No ads are inserted into the lists. */
    public ArrayList getMyList() {
        return new ArrayList();
    }

    public int getInsertADNum() {
        return 0;
    }

    /** Darkens the given screen with a translucent overlay. */
    public void night(Activity activity) {
        day();
        kmNightView = new View(activity);
        kmNightView.setBackgroundColor(0x99000000);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(kmNightView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay that night() put on. */
    public void day() {
        if (kmNightView != null && kmNightView.getParent() != null) {
            ((ViewGroup) kmNightView.getParent()).removeView(kmNightView);
        }
        kmNightView = null;
    }
}
