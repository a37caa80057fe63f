/*
 * Launch screen that dims the window and shows an mXYinsiDialog until the user has accepted it
 * once; the dialog can only be closed by its buttons. The flag is stored in the private
 * preferences file SamSarah under key name and read as an int. "1", which is also the default,
 * shows the dialog, and any other number goes straight on. Accepting restores opacity, writes "0"
 * and opens ShenheqingsnTabActivity, while declining only closes this activity.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hw.mainfystsxiaoshuo.qingshaonian.ShenheqingsnTabActivity;

public class mQsnShenHeRSplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    private static final int AD_TIME_OUT = 3000;
    private static final String SKIP_TEXT = "点击跳过%d";
    private boolean kmForceGoMain;
    public boolean canJump = false;
    private boolean kneedStartDemoList=true;
    private int kdialog_on=1;
    mXYinsiDialog kmMyDialog;
    private  ImageView splashHolder;
    private   TextView skipView;
    private   ViewGroup container;
    private FrameLayout kmSplashContainer;


    private boolean mIsExpress = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Fullscreen plus a hidden navigation bar lets the splash cover the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();

        container = this.findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        // need_logo defaults to true; passing false hides the logo view.
        boolean _needShowSplash =getIntent().getBooleanExtra("need_logo",true);
        kneedStartDemoList =getIntent().getBooleanExtra("need_start_demo_list", true);
        if (!_needShowSplash) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }
        // Only cunchu_shuju writes this key, always as "0", so a fresh install reads the default
        // "1" and shows the dialog.
        kdialog_on=Integer.parseInt( getSharedPreferences("SamSarah",MODE_PRIVATE).getString("name","1") );

        if(kdialog_on==1) {
            initPopupWindow();
            kgetdialog();
        }else
        {
            show_guanggao();

        }
    }

    /**
     * Hides the logo, opens ShenheqingsnTabActivity and finishes this activity, so back does not
     * return to the splash. It runs directly on later launches and after OK on the first.
     */
    public void show_guanggao()
    {
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        kdialog_on=Integer.parseInt( getSharedPreferences("SamSarah",MODE_PRIVATE).getString("name","1") );

        Intent intent = new Intent(mQsnShenHeRSplashActivity.this, ShenheqingsnTabActivity.class);

        startActivity(intent);
        finish();
    }
    private void kgetdialog() {
        View dialog_two = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        // The anonymous listener decides what each of the two dialog_layout buttons does, matching
        // them by view id.
        kmMyDialog = new mXYinsiDialog(mQsnShenHeRSplashActivity.this, 0, 0, dialog_two,  R.style.MyUsualDialog,new mXYinsiDialog.LeaveMyDialogListener(){
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.textView_canel:
                        // Cancel closes the dialog and this activity without storing anything, so
                        // the dialog returns on the next launch.
                        kmMyDialog.cancel();
                        finish();
                        break;
                    case R.id.textview_ok:
                        // Order matters here: opacity is restored and the flag is saved before
                        // leaving, so the next launch skips the dialog.
                        kmMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        show_guanggao();

                        break;
                    default:
                        break;
                }

            }
        });

        //点击背景不消失
        kmMyDialog.setCancelable(false);
        // With setCancelable(false), the back key and outside taps do nothing, so only the two
        // buttons close the dialog.
        kmMyDialog.show();

    }

    /**
     * Marks the dialog as accepted by replacing the default "1" with "0".
     */
    public void cunchu_shuju() {
        SharedPreferences.Editor editor = getSharedPreferences("SamSarah",MODE_PRIVATE).edit();

        editor.putString("name", "0");

        // commit writes synchronously, so the value is on disk before show_guanggao starts the
        // next activity.
        editor.commit();
    }

    /**
     * Lowers this window's alpha to 0.6 and sets the dim-behind flag while the dialog is up.
     */
    protected void initPopupWindow() {

        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * Restores the full opacity lowered by initPopupWindow.
     */
    private void closePopupWindow() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

    }

    /**
     * 隐藏底部导航栏
     */
    private void hideNavigationBar() {
        int powerValue;
        // Starts from the current flags, so visibility bits not touched below are kept.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        //先判断version是否>=14 再判断设置了那些参数
        if (Build.VERSION.SDK_INT >= 14) {
            powerValue = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // XOR flips the bit, so it ends set only if it was clear in the value read above; the
            // sticky flag below follows the same rule.
            uiOptions ^= powerValue; // hide navigation bar
        }
        if (Build.VERSION.SDK_INT >= 18) {
            powerValue = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions ^= powerValue; // sticky immersive mode
        }

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }


}
