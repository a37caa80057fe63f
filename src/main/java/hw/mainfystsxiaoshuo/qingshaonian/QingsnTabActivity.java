/*
 * Adds the fragment from knewFragment to fl_content and a single 首页 tab to the tab bar. Each key
 * press goes to that fragment first, and reaches the activity's default handling only when the
 * fragment returns false.
 */
package hw.mainfystsxiaoshuo.qingshaonian;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import hw.mainfystsxiaoshuo.R;

/**
 * 青少年模式的网页界面：一个网页 fragment 和上方的标签栏；返回键先交给网页。
 */
public class QingsnTabActivity extends FragmentActivity {
    public TabLayout ktabLayout;
    protected Fragment kfragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qsntabactivity);
        ktabLayout = findViewById(R.id.tablayout);
        ktabLayout.addTab(ktabLayout.newTab().setText("首页"));
        kfragment = knewFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, kfragment).commit();
    }

    /**
     * Subclasses may override this, but kfragmentKeyDown casts to QsnSubFragment. An override that
     * returns another type must also override kfragmentKeyDown, or every key press throws
     * ClassCastException.
     */
    protected Fragment knewFragment() {
        return new QsnSubFragment();
    }

    protected boolean kfragmentKeyDown(int keyCode, KeyEvent event) {
        return ((QsnSubFragment) kfragment).onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The || short-circuits: when the fragment consumes the key, super.onKeyDown is not
        // called, so the activity's default back handling does not run.
        return kfragmentKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
