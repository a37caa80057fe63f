/*
 * Base for pages that supply a layout id, view setup and a single load. onCreateView inflates and
 * initialises the root view once and keeps it across view re-creations. Both it and
 * setUserVisibleHint call kload, which calls lazyLoad when the view is initialised and the page is
 * visible, whichever comes last. kisLoaded is never cleared, so later visibility changes do not
 * load again.
 */
package hw.mainfystsxiaoshuo.fragment.lazyloadfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.mBaseActivity;

/**
 * Base of the list pages: inflates setContentView(), runs init(), and runs lazyLoad() once, when the
 * page is both created and visible.
 */
public abstract class LazyloadFragment extends Fragment {
    protected View rootView;
    protected mBaseActivity mActivity;
    private boolean kisInit, kisVisible, kisLoaded;

    public abstract int setContentView();

    public abstract void init();

    public abstract void lazyLoad();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an mBaseActivity throws ClassCastException here.
        mActivity = (mBaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the kept view may still sit in its old container. It is detached there so
        // the new container can add it without an exception that the child already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(setContentView(), container, false);
            init();
            kisInit = true;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        kload();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        kisVisible = isVisibleToUser;
        kload();
    }

    private void kload() {
        if (kisInit && kisVisible && !kisLoaded) {
            kisLoaded = true;
            lazyLoad();
        }
    }
}
