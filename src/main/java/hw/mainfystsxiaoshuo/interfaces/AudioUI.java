/*
 * Callback a player uses to push the current MusicItem to a screen and to tell it to release its
 * data.
 */
package hw.mainfystsxiaoshuo.interfaces;

import hw.mainfystsxiaoshuo.bean.MusicItem;

public interface AudioUI {
    void kupdateUI (MusicItem item);

    /**
     * 通知界面释放数据
     */
    void onRelease ();
}
