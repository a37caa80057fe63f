package hw.mainfystsxiaoshuo.qingshaonian;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * The same screen as QingsnTabActivity for ShenheQSNBWHUVaSubFragment.
 */
public class ShenheqingsnTabActivity extends QingsnTabActivity {
    @Override
    protected Fragment knewFragment() {
        return new ShenheQSNBWHUVaSubFragment();
    }

    @Override
    protected boolean kfragmentKeyDown(int keyCode, KeyEvent event) {
        return ((ShenheQSNBWHUVaSubFragment) kfragment).onKeyDown(keyCode, event);
    }
}
