/*
 * Holds music-list helpers: filtering parsed items by category, a static shared list of entries,
 * and creating a directory with retries.
 */
package hw.mainfystsxiaoshuo.utils;

import android.content.Context;

import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.mDetailTingShu;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicUtils {
    /**
     * Parses the JSON with readjson.getMlist at index 0 and keeps the items whose getWcategory
     * equals cateid, each converted by MusicItem.frommlist; with no match the result is empty.
     */
    protected static ArrayList getAllDatas(String jsonobject, int cateid) {
        ArrayList list = new ArrayList();
        int p = 0;
        ArrayList<String> dataList = new ArrayList<String>();
        List<Mlist> abResult = new ArrayList<>();
        readjson rd = new readjson();
        abResult = rd.getMlist(jsonobject, p);
        for (int j = 0; j < abResult.size(); j++) {
            if (abResult.get(j).getWcategory() == cateid) {
                list.add(MusicItem.frommlist(abResult.get(j)));
            }
        }
        return list;
    }
    private mDetailTingShu kmDetailTingShu;
    public static List<tingshulist> ksMusicList = new ArrayList<tingshulist>();
    public void initMusicList(Context kmcontext) {
        kmDetailTingShu = new mDetailTingShu(kmcontext);
        // Appends without clearing, so a second call duplicates the entries; SetMusicList replaces
        // the contents instead.
        ksMusicList.addAll(kmDetailTingShu.findallSelected());
    }
    public static void SetMusicList(List<tingshulist> tingshulists) {
        ksMusicList.clear();
        ksMusicList.addAll(tingshulists);
    }
    /**
     * Returns filePath if the directory already exists or mkdirs succeeds within five tries, and
     * null otherwise.
     */
    public static String mkdir(String filePath) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            int i = 0;
            for (; i < 5; i++) {
                boolean result = dir.mkdirs();
                if (result) {
                    return filePath;
                }
            }
            return null;
        }
        return filePath;
    }
}
