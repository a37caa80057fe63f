/*
 * Holds the youth-mode bottom tabs, each pairing a label and an icon with a Qsn fragment class.
 * The labels and icons match HOME, FENLEI and WODE in MainTabs, but the fragments differ.
 */
package hw.mainfystsxiaoshuo.menu;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLFLTabFragment;
import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLHomeTabFragment;
import hw.mainfystsxiaoshuo.fragment.qsnfragment.QsnLMyTabFragment;

/**
 * 青少年模式主界面底部的标签，按声明顺序排列。
 */
public enum qsnMainTabs {
    HOME("首页", R.drawable.tab_home, QsnLHomeTabFragment.class),
    FENLEI("分类", R.drawable.tab_fenlei, QsnLFLTabFragment.class),
    WODE("我的", R.drawable.tab_wode, QsnLMyTabFragment.class);

    /**
     * Set once by the constructor and never changed.
     */
    private final String name;
    private final int icon;
    private final Class<?> cla;

    qsnMainTabs(String name, int icon, Class<?> cla) {
        this.name = name;
        this.icon = icon;
        this.cla = cla;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getCla() {
        return cla;
    }
}
