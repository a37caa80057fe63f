/*
 * Each constant pairs a tab label and an icon drawable with the fragment class shown for that tab.
 * Callers can iterate values() to build the bar.
 */
package hw.mainfystsxiaoshuo.menu;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.fragment.FirstMyTabFragment;
import hw.mainfystsxiaoshuo.fragment.HomeTabFragment;
import hw.mainfystsxiaoshuo.fragment.LFLTabFragment;
import hw.mainfystsxiaoshuo.fragment.LHomeTabFragment;
import hw.mainfystsxiaoshuo.fragment.LPaihTabFragment;
import hw.mainfystsxiaoshuo.fragment.LQimengTabFragment;
import hw.mainfystsxiaoshuo.fragment.MyTabFragment;
import hw.mainfystsxiaoshuo.fragment.QimengTabFragment;

/**
 * 主界面底部的标签，按声明顺序排列。
 */
public enum MainTabs {
    HOME("首页", R.drawable.tab_home, LHomeTabFragment.class),
    /**
     * The 推荐 tab is backed by HomeTabFragment, while 首页 uses LHomeTabFragment, so labels don't
     * follow the fragment class names.
     */
    TUIJIAN("推荐", R.drawable.tab_tuijian, HomeTabFragment.class),
    FENLEI("分类", R.drawable.tab_fenlei, LFLTabFragment.class),
    ZHUANTI("专题", R.drawable.tab_zhuanti, LQimengTabFragment.class),
    HUATI("话题", R.drawable.tab_huati, QimengTabFragment.class),
    PAIHANG("排行", R.drawable.tab_paihang, LPaihTabFragment.class),
    WODE("我的", R.drawable.tab_wode, MyTabFragment.class),
    /**
     * 设置 shows FirstMyTabFragment, a different fragment from the one 我的 shows.
     */
    SHEZHI("设置", R.drawable.tab_shezhi, FirstMyTabFragment.class);

    /**
     * All three fields are final and set only by the constructor, so each tab's data is fixed.
     */
    private final String name;
    private final int icon;
    private final Class<?> cla;

    MainTabs(String name, int icon, Class<?> cla) {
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

    /**
     * Returns the class itself, not a fragment instance.
     */
    public Class<?> getCla() {
        return cla;
    }
}
