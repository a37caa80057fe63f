/*
 * Keeps the splash behaviour of mQsnShenHeRSplashActivity, but its show_guanggao hides the app
 * logo, opens QingsnTabActivity and finishes the splash.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.view.View;

import hw.mainfystsxiaoshuo.qingshaonian.QingsnTabActivity;

/**
 * 青少年模式启动页：同 mQsnShenHeRSplashActivity，之后打开 QingsnTabActivity。
 */
public class qsnSplashActivity extends mQsnShenHeRSplashActivity {
    @Override
    public void show_guanggao() {
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        startActivity(new Intent(this, QingsnTabActivity.class));
        finish();
    }
}
