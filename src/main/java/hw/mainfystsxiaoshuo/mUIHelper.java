/*
 * Builds intents for the album list screens, the player and the essay page, and starts each one
 * from the given context. The two album screens share one intent builder, so both get the same
 * three extras. All three player entry points go through startMusicActivity. It replaces the
 * MusicUtils play queue and stores the chosen position in the settings preferences before the
 * player is started.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.MusicUtils;

/**
 * Opens the album lists, the player and the essay page.
 */
public class mUIHelper {

    public static void startsublistActivity(Context context, String title, String imagepath, ArrayList<MusicItem> items) {
        context.startActivity(kalbumIntent(context, msublistActivity.class, title, imagepath, items));
    }

    public static void startsubdhlistActivity(Context context, String title, String imagepath, ArrayList<MusicItem> items) {
        context.startActivity(kalbumIntent(context, msubdhlistActivity.class, title, imagepath, items));
    }

    /**
     * Both album screens receive the same keys, parenttitle, imagepath and data; no Intent
     * overload takes an ArrayList as such, so items is passed as a Serializable.
     */
    private static Intent kalbumIntent(Context context, Class<?> cls, String title, String imagepath, ArrayList<MusicItem> items) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("parenttitle", title);
        intent.putExtra("imagepath", imagepath);
        intent.putExtra("data", items);
        return intent;
    }

    /** Makes the albums the play queue and opens the player on the one at position. */
    public static void startMusicActivity(Context context, int position, ArrayList<MusicItem> items) {
        // Each album becomes one queue entry in the same order as items, so position indexes the
        // new queue. The title fills both content and threefenlei.
        List<tingshulist> queue = new ArrayList<>();
        for (MusicItem item : items) {
            tingshulist track = new tingshulist();
            track.setContent(item.getTitle());
            track.setThreefenlei(item.getTitle());
            track.setTupian(item.getImage());
            track.setYinpin(item.getUrl());
            queue.add(track);
        }
        MusicUtils.SetMusicList(queue);
        // commit() writes at once, so playpos is stored before the player starts; position is not
        // checked against the queue size.
        mApplicationController.getPreferences().edit().putInt("playpos", position).commit();
        context.startActivity(new Intent(context, mPlayActivity.class));
    }

    public static void substartMusicActivity(Context context, int position, ArrayList<MusicItem> items) {
        startMusicActivity(context, position, items);
    }

    /**
     * Despite the name, this opens the same audio player with the same queue as
     * startMusicActivity.
     */
    public static void substartVideoActivity(Context context, int position, ArrayList<MusicItem> items) {
        startMusicActivity(context, position, items);
    }

    public static void startzwcontentactivity(Context context, Zuowen zuowen) {
        Intent intent = new Intent(context, mZwcontentactivity.class);
        intent.putExtra("zuowen", zuowen);
        context.startActivity(intent);
    }
}
