/*
 * Hosts the main screen: a bottom tab bar of fragments built from every MainTabs value, plus a
 * search header that swaps the home content for a keyword input and a chip list of past searches.
 * Back presses go through exit(), which first leaves search mode and otherwise needs a second
 * press within two seconds before stopping the service and the application. Search history is kept
 * through StorageListSPUtils under one key as an oldest-first list of up to ten distinct keywords.
 * kprocessAction updates and saves that list, kinitView rebuilds the chips from it, and the delete
 * dialog clears both. On creation, stored status values decide whether one or two blocking dialogs
 * appear.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import hw.mainfystsxiaoshuo.menu.MainTabs;
import hw.mainfystsxiaoshuo.utils.KeyBoardUtil;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.StorageListSPUtils;
import hw.mainfystsxiaoshuo.widget.FakeBoldTextView;
import hw.mainfystsxiaoshuo.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class mFirstImplementionsActivity extends mBaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    private static final String TAG = mFirstImplementionsActivity.class.getSimpleName();
    /**
     * Static, so it is shared across instances, and kmHandler resets it; true means a first back
     * press happened within the last two seconds.
     */
    private static boolean isExit = false;
    FragmentTabHost tabHost;
    //判断是否是首页
    private int ksearchhistory = 0;
    /**
     * Read from preferences in onCreate; 1, the default when nothing is stored, shows the
     * first-run dialog, and Kcunchu_shuju stores 0 once it is accepted.
     */
    private int Kdialog_on = 1;
    mQsnDialog kmMyDialog;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    /**
     * Any delivered message clears isExit, so the delayed message sent by exit() is what closes
     * the double-press window.
     */
    private static Handler kmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Three cases by priority: in search mode a back press only returns to the home view;
     * otherwise the first press shows a toast and arms isExit for 2000 ms; a second press inside
     * that window stops the service in kmintent, finishes this activity and calls the
     * application's exit.
     */
    private void exit() {
        if (ksearchhistory == 1) {
            ksearchhistory = 0;
            kshowsearchkey(0);
        } else if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            kmHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            stopService(kmintent);
            finish();
            mSysApplication.getInstance().exit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default finish never runs; every other key falls
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @BindView(R.id.first_content)
    LinearLayout kfirstContent;
    @BindView(R.id.search_header_image)
    ImageView ksearchHeaderImage;
    @BindView(R.id.search_header_tv)
    EditText ksearchHeaderTv;
    @BindView(R.id.header_back_image)
    ImageView kheaderBackImage;
    @BindView(R.id.header_cancel_tv)
    FakeBoldTextView kheaderCancelTv;
    @BindView(R.id.search_delete_history)
    ImageView ksearchDeleteHistory;
    @BindView(R.id.search_history_layout)
    LinearLayout kmSearchListLayout;
    @BindView(R.id.search_history_fl)
    FlowLayout kmSearchHistoryFl;
    //搜索的搜索记录
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    /**
     * Preference key under which the history list is saved, loaded and removed.
     */
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    private StorageListSPUtils kmStorageListSPUtils;
    /**
     * In-memory copy of the history; kprocessAction refreshes it from storage before changing it.
     */
    private List<String> kmSearchHistoryLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        // Binding must come before the listener calls below, because the view fields are null
        // until then.
        ButterKnife.bind(this);

        ksearchHeaderTv.setOnClickListener(this);
        kheaderBackImage.setOnClickListener(this);
        kheaderCancelTv.setOnClickListener(this);
        kmSearchListLayout.setOnClickListener(this);
        ksearchDeleteHistory.setOnClickListener(this);
        ksearchHeaderImage.setOnClickListener(this);
        ksearchHeaderTv.setOnEditorActionListener(this);
        init();
        kinitView();
        // Starts in home mode; without network this call returns early, leaving the layout's
        // initial visibility as it is.
        kshowsearchkey(0);

        mSysApplication.getInstance().addActivity(this);
        pref = getSharedPreferences("data", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString("password", "111");
        editor.commit();
        // The translucent status bar flag needs API 19 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        kinitFragmentTabHost();
        // Integer.parseInt throws NumberFormatException if either Keys value is not numeric. The
        // dialog shows when the first status is 0 and the second is 1 or 4, and the first is then
        // set to "1" so the check no longer passes while Keys keeps that value.
        if (Integer.parseInt(Keys.getqingshaonianmoshistatus()) == 0 &&
                (Integer.parseInt(Keys.getcsjorgdtstatus()) == 1 || Integer.parseInt(Keys.getcsjorgdtstatus()) == 4)) {
            kQsngetdialog();
            Keys.putqingshaonianmostatus("1");
        }
        SharedPreferences Kspf = getSharedPreferences("SamSarah", MODE_PRIVATE);

        // Stored as a string; with nothing stored the default "1" makes the dialog appear, and a
        // non-numeric stored value would throw.
        Kdialog_on = Integer.parseInt(Kspf.getString("name", "1"));
        if (Kdialog_on == 1) {
            // Dims the window before the dialog shows; both dialog buttons undo this through
            // KclosePopupWindow.
            KinitPopupWindow();
            Kgetdialog();
        }
    }

    /**
     * Non-cancelable, so only the button with id textview_ok closes it.
     */
    private void kQsngetdialog() {
        View view = getLayoutInflater().inflate(R.layout.qsndialog_layout, null);
        kmMyDialog = new mQsnDialog(this, 0, 0, view, R.style.MyUsualDialog, new mQsnDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                int kid = v.getId();
                if (kid == R.id.textview_ok) {
                    kmMyDialog.cancel();
                }
            }
        });
        kmMyDialog.setCancelable(false);
        kmMyDialog.show();
    }

    /**
     * Persists "0" so the check in onCreate skips the first-run dialog on later creations; commit
     * writes synchronously.
     */
    public void Kcunchu_shuju() {
        SharedPreferences Kspf = getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor Kspfedit = Kspf.edit();
        Kspfedit.putString("name", "0");
        Kspfedit.commit();
    }

    //为了在进入APP直接显示弹窗需要这个函数
    private void Kgetdialog() {
        // Both buttons close the dialog and restore window opacity, but only the confirm button
        // persists the choice, so declining shows the dialog again on the next creation.
        View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        KmMyDialog = new mXYinsiDialog(this, 0, 0, view, R.style.MyUsualDialog, new mXYinsiDialog.LeaveMyDialogListener() {
            @Override
            //对于弹窗的点击事件处理
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textView_canel:
                        KmMyDialog.cancel();
                        KclosePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.textview_ok:
                        KmMyDialog.cancel();
                        KclosePopupWindow();
                        Kcunchu_shuju();
                        break;
                }
            }


        });
        KmMyDialog.setCancelable(false);
        KmMyDialog.show();
    }

    /**
     * Assigned in Kgetdialog; the button listener reads this field, so it must hold the dialog
     * being shown.
     */
    mXYinsiDialog KmMyDialog;

    //用于设置弹框的背景透明
    protected void KinitPopupWindow() {
        // 产生背景变暗效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha is the opacity of this whole window, so 0.6 leaves it 60% opaque while the dialog
        // is up.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    //用于关闭窗口透明背景
    private void KclosePopupWindow() {
        // Restores full opacity but leaves FLAG_DIM_BEHIND set on the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void init() {
        kmSearchHistoryLists = new ArrayList<>();
        // Must run before kinitView, which reads history through kmStorageListSPUtils; storage is
        // opened under the name held in TAG.
        kmStorageListSPUtils = new StorageListSPUtils(this, TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * History is stored oldest first, since new keywords are appended. Looping from the end puts
     * the newest chip first. Chips are added without clearing the layout, so callers clear it
     * first.
     */
    private void kinitView() {
        LayoutInflater ksflater = LayoutInflater.from(this);
        // Replaces the cached list with the stored one on every call.
        kmSearchHistoryLists = kmStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);

        // With an empty history the panel's visibility is left unchanged.
        if (kmSearchHistoryLists.size() != 0) {
            kmSearchListLayout.setVisibility(View.VISIBLE);
            for (int i = kmSearchHistoryLists.size() - 1; i >= 0; i--) {
                // Inflated with attachToRoot false so that the addView call below attaches each
                // chip exactly once.
                TextView ksearchTv = (TextView) ksflater.inflate(R.layout.search_history_tv, kmSearchHistoryFl, false);
                // Final so the listener can capture it; tapping a chip fills the input and puts
                // the cursor at its end without starting a search.
                final String kskey = kmSearchHistoryLists.get(i);
                ksearchTv.setText(kskey);
                ksearchTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ksview) {
                        ksearchHeaderTv.setText(kskey);
                        ksearchHeaderTv.setSelection(kskey.length());
                    }
                });
                kmSearchHistoryFl.addView(ksearchTv);
            }
        }
    }


    /**
     * 在搜索输入状态与首页显示之间切换；无网络时只提示，不切换
     *
     * @param kiskwinput 1 为显示搜索输入框和历史，其他值为显示首页
     */
    private void kshowsearchkey(int kiskwinput) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kiskwinput == 1) {
            // Focus must be allowed in touch mode before requestFocus can succeed on the input.
            ksearchHeaderTv.setFocusableInTouchMode(true);
            ksearchHeaderTv.requestFocus();
            InputMethodManager imm = (InputMethodManager) ksearchHeaderTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Setting ksearchhistory to 1 below is what routes the next back press to leave search
            // mode instead of counting toward exit.
            imm.showSoftInput(ksearchHeaderTv, 0);
            ksearchHeaderTv.setVisibility(View.VISIBLE);
            kheaderBackImage.setVisibility(View.VISIBLE);
            kheaderCancelTv.setVisibility(View.VISIBLE);
            kmSearchListLayout.setVisibility(View.VISIBLE);
            kfirstContent.setVisibility(View.GONE);
            ksearchhistory = 1;
        } else {
            // 点击非输入框，隐藏输入框，显示首页
            ksearchHeaderTv.setFocusableInTouchMode(false);
            // Kept clickable while not focusable, so a tap still reaches onClick and reopens
            // search mode.
            ksearchHeaderTv.setClickable(true);
            ksearchHeaderTv.clearFocus();
            InputMethodManager hideimm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            hideimm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
            kheaderBackImage.setVisibility(View.GONE);
            kheaderCancelTv.setVisibility(View.GONE);
            kmSearchListLayout.setVisibility(View.GONE);
            kfirstContent.setVisibility(View.VISIBLE);
            ksearchhistory = 0;
        }
    }


    /**
     * index follows MainTabs order, since tabs are added in values() order.
     */
    public void setTab(int index) {
        tabHost.setCurrentTab(index);
    }


    /**
     * 初始化底部导航界面组件
     */
    private void kinitFragmentTabHost() {
        // 对象
        tabHost = findViewById(R.id.tabHost);
        // 初始化
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.fl_content);

        // 去掉分割线
        if (Build.VERSION.SDK_INT > 10) {
            // setShowDividers needs API 11, which the check above guarantees.
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        // 数组
        MainTabs[] tab = MainTabs.values();
        for (int i = 0; i < tab.length; i++) {
            final MainTabs tabItem = tab[i];
            // The tab's tag and its label both come from getName.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabItem.getName());
            View icon = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView textView = icon.findViewById(R.id.tv_indicator);
            Drawable drawable = getApplicationContext().getResources().getDrawable(tabItem.getIcon());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            textView.setText(tabItem.getName());
            tabSpec.setIndicator(icon);
            // getCla supplies the fragment class that FragmentTabHost instantiates for this tab.
            tabHost.addTab(tabSpec, tabItem.getCla(), null);
        }
        setTab(0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action on the header input is handled; returning true suppresses the
        // editor's default behaviour, and any other event returns false.
        if (v.getId() == R.id.search_header_tv && actionId == EditorInfo.IME_ACTION_SEARCH) {
            kprocessAction();
            if (this.getCurrentFocus() != null) {
                KeyBoardUtil.hideKeyboard(this.getCurrentFocus(), this);
            }
            return true;
        }
        return false;
    }

    /**
     * Example with the limit of 10: history [a..j] plus a new k drops a and appends k; searching
     * an existing c instead moves c to the end and keeps the size. Blank input after trimming only
     * shows a toast.
     */
    private void kprocessAction() {
        String ksearchkw = ksearchHeaderTv.getText().toString().trim();
        if (TextUtils.isEmpty(ksearchkw)) {
            Toast.makeText(this, this.getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
        } else {
            List<String> stringList = kmStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
            // Stored entries replace the cache; an empty store leaves the in-memory list as it
            // was.
            if (stringList.size()!=0){
                kmSearchHistoryLists.clear();
                kmSearchHistoryLists.addAll(stringList);
            }
            if (!kmSearchHistoryLists.contains(ksearchkw)) {
                if (kmSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                    // Index 0 holds the oldest entry, so it is the one dropped.
                    kmSearchHistoryLists.remove(0);
                    kmSearchHistoryLists.add(kmSearchHistoryLists.size(), ksearchkw);
                } else {
                    kmSearchHistoryLists.add(ksearchkw);
                }
            }else{ //已在历史记录中时，移到末尾
                // contains() already proved a match, so findsomeone ends as a valid index; being
                // an int, it selects remove(int index) rather than remove(Object).
                int findsomeone = -1;
                for(int i=0;i<kmSearchHistoryLists.size();i++){
                    if(ksearchkw.equals(kmSearchHistoryLists.get(i))){
                        findsomeone = i;
                    }
                }
                kmSearchHistoryLists.remove(findsomeone);
                kmSearchHistoryLists.add(kmSearchHistoryLists.size(), ksearchkw);
            }
            // Saved before the search screen opens, and the chips are rebuilt from it.
            kmStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, kmSearchHistoryLists);
            kmSearchHistoryFl.removeAllViews();
            kinitView();
            Intent intent = new Intent(mFirstImplementionsActivity.this, mSearchActivity.class);
            // The trimmed keyword reaches mSearchActivity under the extra "data".
            intent.putExtra("data", ksearchkw);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and cancel text both leave search mode, tapping the input enters it, and
        // the search icon submits exactly like the keyboard action.
        switch (v.getId()) {
            case R.id.search_header_tv:
                kshowsearchkey(1);
                break;
            case R.id.search_header_image:
                kprocessAction();
                break;
            case R.id.header_back_image:
                kshowsearchkey(0);
                break;
            case R.id.header_cancel_tv:
                kshowsearchkey(0);
                break;
            case R.id.search_delete_history:
                // Deletion happens only on the positive button; the dialog is non-cancelable, so
                // back cannot dismiss it.
                new AlertDialog.Builder(this)
                        .setMessage(this.getResources().getString(R.string.app_commit_delete_history))
                        .setCancelable(false)

                        .setPositiveButton(this.getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Storage, cache, chips and panel are cleared together, so none of
                                // them keeps stale entries.
                                kmStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
                                kmSearchHistoryLists.clear();
                                kmSearchHistoryFl.removeAllViews();
                                kmSearchListLayout.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton(this.getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create().show();

                break;
            default:
                break;
        }
    }
}
