/*
 * Gives the three tabs of the second main screen their labels and icons. Every constant names
 * mFragmentPage1 as its fragment class.
 */
package hw.mainfystsxiaoshuo.menu;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mFragmentPage1;

/**
 * 第二种主界面底部的标签；中间一个让位给“听”的图片。
 */
public enum MainTabsSecond {
    HOME("首页", R.drawable.tab_home, mFragmentPage1.class),
    /**
     * TING reuses the tab_tuijian drawable that MainTabs gives to 推荐.
     */
    TING("听", R.drawable.tab_tuijian, mFragmentPage1.class),
    WODE("我的", R.drawable.tab_wode, mFragmentPage1.class);

    private final String name;
    private final int icon;
    private final Class<?> cla;

    MainTabsSecond(String name, int icon, Class<?> cla) {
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
