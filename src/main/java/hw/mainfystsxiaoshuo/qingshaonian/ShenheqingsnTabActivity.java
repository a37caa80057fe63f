/*
 * Reuses QingsnTabActivity's screen with a ShenheQsnSubFragment inside, and hands key presses to
 * that fragment's onKeyDown, returning its result.
 */
package hw.mainfystsxiaoshuo.qingshaonian;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * The same screen as QingsnTabActivity for ShenheQsnSubFragment.
 */
public class ShenheqingsnTabActivity extends QingsnTabActivity {
    @Override
    protected Fragment knewFragment() {
        return new ShenheQsnSubFragment();
    }

    @Override
    protected boolean kfragmentKeyDown(int keyCode, KeyEvent event) {
        return ((ShenheQsnSubFragment) kfragment).onKeyDown(keyCode, event);
    }
}
