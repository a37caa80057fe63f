/*
 * Serializable copy of an album entry's title, image, audio address and category id, filled by
 * frommlist from an Mlist's getters.
 */
package hw.mainfystsxiaoshuo.bean;

import java.io.Serializable;

import hw.mainfystsxiaoshuo.fragment.Mlist;

/**
 * One album entry: its title, image, audio address and category id.
 */
public class MusicItem implements Serializable {
    private String title, image, url;
    private int cateid;

    /**
     * Reads four getters, so a null mlist throws NullPointerException.
     */
    public static MusicItem frommlist(Mlist mlist) {
        MusicItem item = new MusicItem();
        item.title = mlist.getName();
        item.image = mlist.getImages();
        item.url = mlist.getDownurl();
        item.cateid = mlist.getCateid();
        return item;
    }

    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
    public int getCateid() { return cateid; }
}
