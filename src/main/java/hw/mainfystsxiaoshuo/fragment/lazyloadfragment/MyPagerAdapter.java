/*
 * Serves a fixed list of fragments to a ViewPager by adding each fragment through the
 * FragmentManager without a container, then placing the fragment's root view directly in the
 * pager. The page key is that view itself, which isViewFromObject compares by identity.
 * destroyItem only detaches the view, so the fragment stays added and is reused later.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private FragmentManager fm;
    private List<Fragment> kfragmentList;

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (kfragmentList != null&&!kfragmentList.isEmpty()){
            return kfragmentList.size();
        }
        return 0;
    }

    public MyPagerAdapter(List<Fragment> fragmentList, FragmentManager fm){
        this.kfragmentList = fragmentList;
        this.fm = fm;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 滑出屏幕可视范围则执行此方法
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment stays in the manager, so when this page returns, instantiateItem skips the
        // transaction and just re-adds this view.
        container.removeView(kfragmentList.get(position).getView());
    }

    /**
     * 实例化Item的方法
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = kfragmentList.get(position);
        if (!fragment.isAdded()) { // 如果fragment还没有被添加
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, fragment.getClass().getName());
            ft.commitAllowingStateLoss();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
             */
            fm.executePendingTransactions();
        }

        // The view only exists once executePendingTransactions has run the fragment's view
        // creation; the parent check keeps the same view from being added twice.
        if (fragment.getView() != null&&fragment.getView().getParent()==null) {
            container.addView(fragment.getView()); // 为viewpager增加布局
        }

        return fragment.getView();
    }
}
