/*
 * Home screen that puts a bottom FragmentTabHost under a search header, where the header switches
 * between the main content and a panel of search-history chips. onCreate binds the views, loads
 * the stored history into the FlowLayout, builds one tab per qsnMainTabs value, and then may show
 * two dialogs based on stored status values. A search trims the input and moves or appends the key
 * to the end of a history list capped at ten entries. It then saves the list, rebuilds the chips
 * and starts mSearchActivity with the key. Back closes the search panel first; otherwise the app
 * exits only if back is pressed a second time within two seconds, tracked by the static isExit
 * flag that kmHandler resets.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import hw.mainfystsxiaoshuo.menu.qsnMainTabs;
import hw.mainfystsxiaoshuo.utils.KeyBoardUtil;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.StorageListSPUtils;
import hw.mainfystsxiaoshuo.widget.FakeBoldTextView;
import hw.mainfystsxiaoshuo.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class mqsnFirstImplementionsActivity extends mBaseActivity implements
        TextView.OnEditorActionListener, View.OnClickListener {
    private static final String TAG = mqsnFirstImplementionsActivity.class.getSimpleName();
    /**
     * Cap on stored history: when the list already holds 10 keys and a new one arrives, index 0
     * (the oldest) is dropped before the new key is appended.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    /**
     * Key under which kmStorageListSPUtils stores and loads the history list.
     */
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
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
    FragmentTabHost tabHost;
     /**
      * Static, so every instance shares it; it is true only between a first back press and the
      * handler message that clears it.
      */
     private static boolean isExit = false;
    /**
     * 1 while the search panel is open and 0 otherwise; exit() checks it so that back closes the
     * panel before it counts toward leaving the app.
     */
    private int ksearchhistory=0;
    /**
     * Read in onCreate from the "SamSarah" preference "name"; 1 shows the privacy dialog, and
     * Kcunchu_shuju stores "0" once the user agrees.
     */
    private int Kdialog_on = 1;
    /**
     * Kept oldest first with the newest key at the end; kinitView walks it backwards so the newest
     * chip comes first.
     */
    private List<String> kmSearchHistoryLists;
    private StorageListSPUtils kmStorageListSPUtils;
    mQsnDialog kmMyDialog;
    mXYinsiDialog KmMyDialog;
    /**
     * Receives the message exit() posts 2000 ms after a first back press and clears isExit, so a
     * later press starts the two-second window again.
     */
    private static Handler kmHandler = new Handler() {
         @Override
        public void handleMessage(Message msg) {
             super.handleMessage(msg);
             isExit = false;
        }
    };

     /**
      * Three cases: with the search panel open it only closes the panel; on a first press it shows
      * a toast and schedules the reset; on a second press inside the window it stops kmintent's
      * service, finishes and calls the application's exit().
      */
     private void exit() {
        if(ksearchhistory == 1) {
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
        // Back is always consumed here, so the default finish() never runs and exit() alone
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
     }
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // content, and the listeners below need the bound fields to be non-null.
        setContentView(R.layout.activity_first_implementions);
        ButterKnife.bind(this);
        ksearchHeaderTv.setOnClickListener(this);
        kheaderBackImage.setOnClickListener(this);
        kheaderCancelTv.setOnClickListener(this);
        kmSearchListLayout.setOnClickListener(this);
        ksearchDeleteHistory.setOnClickListener(this);
        ksearchHeaderImage.setOnClickListener(this);
        ksearchHeaderTv.setOnEditorActionListener(this);
          // init() has to run before kinitView(), because kinitView reads through the
          // kmStorageListSPUtils that init creates.
          init();
        kinitView();
        // Starts with the panel collapsed; offline, kshowsearchkey returns early, so the views
        // keep the visibility they were inflated with.
        kshowsearchkey(0);
        mSysApplication.getInstance().addActivity(this);

        // Writes a fixed value under "password" in the "data" preferences on every creation;
        // commit() writes synchronously.
        pref=getSharedPreferences("data",MODE_PRIVATE);
        editor=pref.edit();
        editor.putString("password","111");
        editor.commit();

        // API 19 or higher gets a translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        kinitFragmentTabHost();
         // Both Keys values are parsed as ints, so a non-numeric value throws
         // NumberFormatException. The dialog appears only when the first value is 0 and the second
         // is 1 or 4, and storing "1" afterwards stops it from appearing on later launches.
         if (Integer.parseInt(Keys.getqingshaonianmoshistatus())==0){
          if (Integer.parseInt(Keys.getcsjorgdtstatus()) == 1 || Integer.parseInt(Keys.getcsjorgdtstatus()) == 4)
          {
              kQsngetdialog();
              Keys.putqingshaonianmostatus("1");
          }

      }
      // The default "1" makes the privacy dialog appear on first launch and after any launch where
      // the user declined, because only agreeing writes "0".
      Kdialog_on = Integer.parseInt(getSharedPreferences("SamSarah", MODE_PRIVATE)
              .getString("name", "1"));
      // Dims the window before the dialog shows; both dialog buttons call KclosePopupWindow to
      // restore full opacity.
      if (Kdialog_on == 1) {
          KinitPopupWindow();
          Kgetdialog();
      }

    }

    /**
     * The dialog cannot be cancelled, so it closes only through the textview_ok button handled
     * below.
     */
    private void kQsngetdialog() {
        View layout = getLayoutInflater().inflate(R.layout.qsndialog_layout, null);
        kmMyDialog = new mQsnDialog(mqsnFirstImplementionsActivity.this, 0, 0, layout,
                R.style.MyUsualDialog, new mQsnDialog.LeaveMyDialogListener() {
           @Override
            public void onClick(View view) {
                  switch (view.getId()) {
                     case R.id.textview_ok:
                        kmMyDialog.cancel();

                        break;
                   default:
                        break;
                }
            }
        });
        kmMyDialog.setCancelable(false);
        kmMyDialog.show();
    }
    /**
     * Once "0" is stored, the Kdialog_on check in onCreate skips the privacy dialog on later
     * launches.
     */
    public void Kcunchu_shuju() {
        SharedPreferences.Editor editor = getSharedPreferences("SamSarah",
                MODE_PRIVATE).edit();
        editor.putString("name", "0");
        editor.commit();
     }

    private void Kgetdialog() {
        View layout = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        KmMyDialog = new mXYinsiDialog(mqsnFirstImplementionsActivity.this, 0, 0, layout,
                R.style.MyUsualDialog, new mXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textview_ok:// 同意隐私
                        KmMyDialog.cancel();
                        KclosePopupWindow();
                        Kcunchu_shuju();

                        break;
                    case R.id.textView_canel:// 不同意隐私

                        KmMyDialog.cancel();
                        KclosePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;


                    default:
                        break;
                }
            }
        });
        KmMyDialog.setCancelable(false);
        KmMyDialog.show();
    }

    /**
     * Sets the activity window's alpha to 0.6 and adds the dim-behind flag; KclosePopupWindow sets
     * alpha back to 1.
     */
    protected void KinitPopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void KclosePopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

     /**
     * 初始化数据
     */
    private void init() {
        kmSearchHistoryLists = new ArrayList<>();
        // TAG is used as the storage name, so the history belongs to this activity's class name.
        kmStorageListSPUtils = new StorageListSPUtils(this, TAG);
    }

 @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
     }
/**
     * 初始化历史搜索缓存
     */
   private void kinitView() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        // Replaces the empty list from init with the stored one. Chips are appended without
        // clearing the FlowLayout first, so callers that rerun this must call removeAllViews
        // beforehand; an empty list leaves the panel visibility unchanged.
        kmSearchHistoryLists = kmStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
         if (kmSearchHistoryLists.size() != 0) {
            kmSearchListLayout.setVisibility(View.VISIBLE);
            // Walks from the end so the newest key shows first: stored [a, b, c] gives chips c, b,
            // a.
            for(int i = kmSearchHistoryLists.size()-1; i >= 0;i--){
                TextView mTextView = (TextView) mLayoutInflater.inflate(R.layout.search_history_tv, kmSearchHistoryFl, false);
                final String historyStr = kmSearchHistoryLists.get(i);
                mTextView.setText(historyStr);
                // A tapped chip only fills the search box and puts the cursor at the end; the
                // search itself still needs the IME search action or the search icon.
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      ksearchHeaderTv.setText(historyStr);
                     ksearchHeaderTv.setSelection(historyStr.length());

                    }
                });
                 kmSearchHistoryFl.addView(mTextView);
            }
        }
    }
    /***
     * 显示搜索历史
     */
    private void kshowsearchkey(int isShow) {
         
        // Offline, it returns before touching any view or ksearchhistory, so the panel neither
        // opens nor closes.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
         // 1 opens the panel: it focuses the field, shows the keyboard and the header controls and
         // history, and hides the first content. Any other value reverses all of this and hides
         // the keyboard.
         if (isShow ==1) {
            ksearchHeaderTv.setFocusableInTouchMode(true);
            ksearchHeaderTv.requestFocus();
            InputMethodManager imm = (InputMethodManager) ksearchHeaderTv.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(ksearchHeaderTv, 0);
             ksearchHeaderTv.setVisibility(View.VISIBLE);
            kheaderBackImage.setVisibility(View.VISIBLE);
            kheaderCancelTv.setVisibility(View.VISIBLE);
            kmSearchListLayout.setVisibility(View.VISIBLE);
            kfirstContent.setVisibility(View.GONE);
             ksearchhistory = 1;
         } else {
            // With focusable-in-touch-mode off, a tap on the field delivers onClick instead of
            // only taking focus, which is how the search_header_tv case opens the panel.
            ksearchHeaderTv.setFocusableInTouchMode(false);
            ksearchHeaderTv.setClickable(true);
            ksearchHeaderTv.clearFocus();
             InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            kheaderBackImage.setVisibility(View.GONE);
            kheaderCancelTv.setVisibility(View.GONE);
            kmSearchListLayout.setVisibility(View.GONE);
            kfirstContent.setVisibility(View.VISIBLE);
            ksearchhistory = 0;
         }
    }

    public void setTab(int curPosition) {
        tabHost.setCurrentTab(curPosition);
    }
      private void kinitFragmentTabHost() {
        tabHost = findViewById(R.id.tabHost);
        // Fragments of the selected tab are placed in fl_content.
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.fl_content);
        // 隐藏下划线
         if (Build.VERSION.SDK_INT > 10) {
            // setShowDividers needs API 11 or higher, hence the greater-than-10 check.
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }
        // 遍历枚举
        qsnMainTabs[] tabs = qsnMainTabs.values();
        for (int i = 0; i < tabs.length; i++) {
            qsnMainTabs tab = tabs[i]; 
            TabHost.TabSpec spec = tabHost.newTabSpec(tab.getName()); 
             View view = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView tv = view.findViewById(R.id.tv_indicator);
             Drawable drawable = getApplicationContext().getResources().getDrawable(tab.getIcon());
             tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tv.setText(tab.getName());
             spec.setIndicator(view);
             tabHost.addTab(spec, tab.getCla(), null);
        }
        // Selects the first tab once all tabs are added.
        setTab(0);
    } 
 
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action from the search field is consumed (returns true); every other
        // action returns false so default handling goes on.
        if (v.getId() == R.id.search_header_tv
                && actionId == EditorInfo.IME_ACTION_SEARCH) {
            kprocessAction();
            if (getCurrentFocus() != null) {
                KeyBoardUtil.hideKeyboard(getCurrentFocus(), this);
           }
             return true;
        }
          return false;
    }

    /**
     * Empty or blank input only shows a toast. For example, history [a, b, c] with key "b" becomes
     * [a, c, b]; with 10 entries and a new key "k", entry 0 is dropped and "k" is appended.
     */
    private void kprocessAction() {
        String key = ksearchHeaderTv.getText().toString().trim();
         if (TextUtils.isEmpty(key)) {
             Toast.makeText(this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
         } else {
            // Re-reads storage first; if storage is empty, the in-memory list is kept as it is,
            // which after a delete is also empty.
            List<String> kmSearchLists = kmStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
            if (kmSearchLists.size() != 0) {
                this.kmSearchHistoryLists.clear();
                this.kmSearchHistoryLists.addAll(kmSearchLists);
            }
            if (!kmSearchHistoryLists.contains(key)) {
                 if (this.kmSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                    this.kmSearchHistoryLists.remove(0);
                    kmSearchHistoryLists.add(kmSearchHistoryLists.size(), key);
                } else {
                    this.kmSearchHistoryLists.add(key);
                }
            } else {
                // Finds the last index equal to the key; contains() already proved a match exists,
                // so a is never -1 when remove(int) runs.
                int a = -1;
                for (int i = 0; i < kmSearchHistoryLists.size(); i++) {
                    if (key.equals(this.kmSearchHistoryLists.get(i))) {
                      a = i;
                     }
                }
                this.kmSearchHistoryLists.remove(a);
                kmSearchHistoryLists.add(kmSearchHistoryLists.size(), key);
            }

             // Save, clear the chips, then rebuild, so the chip order follows the reordered list.
             kmStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, kmSearchHistoryLists);
            kmSearchHistoryFl.removeAllViews();
            kinitView();

              // The trimmed key reaches mSearchActivity as the "data" extra.
              Intent intent = new Intent(this, mSearchActivity.class);
            intent.putExtra("data", key);
             startActivity(intent);
        }
     }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back_image:
                kshowsearchkey(0);
                 break;
            case R.id.header_cancel_tv:
                kshowsearchkey(0);
                 break;
            case R.id.search_delete_history:
                // Confirming clears the stored list, the in-memory list and the chips, and hides
                // the panel; cancelling only dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.app_commit_delete_history))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                kmStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
                                kmSearchHistoryLists.clear();
                                kmSearchHistoryFl.removeAllViews();
                                kmSearchListLayout.setVisibility(View.GONE);
                            }
                        }).setNegativeButton(getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.search_header_image:
                kprocessAction();
                break;
            // A tap on the search field opens the history panel, which works because
            // kshowsearchkey(0) leaves the field clickable but not focusable in touch mode.
            case R.id.search_header_tv:
                kshowsearchkey(1);
                break;
            default:
                break;
        }
     }
}
