/*
 * Base activity that adds the bottom QuickControlsFragment on creation and binds to PlayService on
 * request. Once bound, the service's music events are forwarded to onPublish and onChange, which
 * subclasses may override, and to the fragment's title refresh. kplayservice_isopen records
 * whether a binding is live, so allowUnbindService unbinds at most once per bind.
 */
package hw.mainfystsxiaoshuo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hw.mainfystsxiaoshuo.fragment.QuickControlsFragment;
import hw.mainfystsxiaoshuo.services.PlayService;

public class mBaseActivity extends FragmentActivity {
    /**
     * 下方快速播放
     */
    public QuickControlsFragment fragment;
    public PlayService kmPlayService;
    /**
     * Set to 1 in onServiceConnected and back to 0 by allowUnbindService, which also sets
     * kplayservice_istuichu to 1.
     */
    public int kplayservice_isopen=0;
    public int kplayservice_istuichu=0;
    private LinearLayout kmsecfllayout;
    private ProgressBar loading;
    Intent kmintent;
    /**
     * 初始化快速播放视图
     */
    public void kshowQuickControl(boolean playOnStart) {
        // Runs from onCreate through initData. Executing the pending transaction right away means
        // fragment is set and attached before any service event reaches onPublish or onChange.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment = QuickControlsFragment.newInstance();
        fragmentTransaction.add(R.id.bottom_container, fragment);

        fragmentTransaction.commit();
        // 这里需要立即执行事务
        fragmentManager.executePendingTransactions();
    }
    public void kshowsecflayout(boolean isshow){
        // Both toggles look the view up again on every call; true shows it, and false removes it
        // from the layout with GONE.
        kmsecfllayout= findViewById(R.id.secfllayout);
        if(isshow){
            kmsecfllayout.setVisibility(View.VISIBLE);
        }else{
            kmsecfllayout.setVisibility(View.GONE);
        }
    }
    public void showloading(boolean isshow){
        loading= findViewById(R.id.loading);
        if(isshow){
            loading.setVisibility(View.VISIBLE);
        }else{
            loading.setVisibility(View.GONE);
        }
    }
    /** PlayService回调接口 */
    private PlayService.OnMusicEventListener kmMusicEventListener=new PlayService.OnMusicEventListener() {

        @Override
        public void onPublish(int progress) {
            mBaseActivity.this.onPublish(progress);
        }

        @Override
        public void onChange(int position) {
            mBaseActivity.this.onChange(position);
        }

        @Override
        public void changefmcontroltitle() {
            if(fragment!=null){
                fragment.inittvplaytitle();
            }
        }
    };

    private ServiceConnection kmPlayServiceConnection=new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            kmPlayService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers the listener and marks the binding open before pushing the current playing
            // position, so the fragment shows the track that is already playing.
            kmPlayService = ((PlayService.PlayBinder) service).getService();
            kmPlayService.setOnMusicEventListener(kmMusicEventListener);
            kplayservice_isopen=1;
            onChange(kmPlayService.getPlayingPosition());
        }

    };
    /**
     * 绑定服务，使Activity可以与Service交互
     */
    public void allowBindService() {
        kmintent=new Intent(this,PlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(kmintent, kmPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑服务
     */
    public void allowUnbindService() {
        // Guarded by the open flag, so a second call, or a call made before the connection
        // arrives, does nothing.
        if(kmPlayServiceConnection!=null&&(kplayservice_isopen==1)) {
            unbindService(kmPlayServiceConnection);
            kplayservice_isopen=0;
            kplayservice_istuichu=1;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
        kshowQuickControl(false);
    }

    public void onPublish(int progress){
        fragment.setProgress(progress);
    }

    public void onChange(int position){
        // Negative positions are ignored. Both onPublish and onChange need fragment, which
        // onCreate sets.
        if(position<0){
            return;
        }
        fragment.onPlay(position);
    }
}
