/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, one page per
 * list entry in list order.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FmPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> kfragmentList;
    private FragmentManager fm;
    public FmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.kfragmentList = fragmentList;
        this.fm=fm;

    }
    @Override
    public int getCount() {

        // A null or empty list gives zero pages, so getItem is never asked for a page.
        return kfragmentList!=null&&!kfragmentList.isEmpty()?kfragmentList.size():0;
    }
    @Override
    public Fragment getItem(int position) {
        // position lies below getCount, so it indexes the list directly; the list is not copied.
        return kfragmentList.get(position);
    }

}
