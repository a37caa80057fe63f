/*
 * Implements a compact playback bar that reads state from the host activity's kmPlayService and
 * the shared MusicUtils.ksMusicList, showing the current title, elapsed and total time, and a seek
 * bar. All clicks go through onClick, which first requires a network connection and a non-empty
 * list. It then either drives the service (play or pause, next, previous) or acts on the current
 * item (download then share, download, collect, open sound settings, open the full player). A
 * Handler loop started by kupdatePlayTime refreshes time and progress every 300 ms until
 * cancelMessage removes the pending message. onAttach must run before any UI method, because
 * nearly every path dereferences mActivity.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.MyTask;
import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.circle.ScrollingTextView;
import hw.mainfystsxiaoshuo.circle.subrotatecircleimageview;
import hw.mainfystsxiaoshuo.interfaces.IPlayAudio;
import hw.mainfystsxiaoshuo.mBaseActivity;
import hw.mainfystsxiaoshuo.mDetailTingShu;
import hw.mainfystsxiaoshuo.mFileUtil;
import hw.mainfystsxiaoshuo.mPlayActivity;
import hw.mainfystsxiaoshuo.mTishiactivity;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.NetworkUtils;
import hw.mainfystsxiaoshuo.utils.TimeUtil;
import hw.mainfystsxiaoshuo.utils.downloadutils;

import java.io.File;

/**
 * Acts as its own click listener, so the eight views registered in onCreateView share one
 * dispatcher keyed on view id.
 */
public class QuickControlsFragment extends Fragment implements View.OnClickListener {

    /**
     * The only message kmHandler acts on; kupdatePlayTime both clears and re-posts it.
     */
    private static final int UPDATE_PLAY_TIME = 1;
    private ImageView ivPlay;
    private View rootView;
    /**
     * True between onPause and onResume; setProgress ignores updates while it is set, but
     * kupdatePlayTime writes progress directly regardless.
     */
    private boolean isPause;
    /**
     * Set through initaudioplayservice; the playback actions in this class call
     * mActivity.kmPlayService rather than this field.
     */
    private IPlayAudio mAudioPlayService;
    private ImageView ivpre;
    private TextView subtvPlayTime;
    private ImageView ivnext;
    private SeekBar mMusicProgress;
    private ScrollingTextView tvplaytitle;
    private LinearLayout rlcontroller;
    private subrotatecircleimageview msubimage;
    private TextView mTitle;
    /**
     * Cast from the host in onAttach; attaching to an activity that is not an mBaseActivity throws
     * ClassCastException there.
     */
    private mBaseActivity mActivity;
    private String TAG = "QuickControlsFragment";

    public static QuickControlsFragment newInstance(){
        QuickControlsFragment controlsFragment = new QuickControlsFragment();
        return controlsFragment;
    }

    public void initaudioplayservice(IPlayAudio audioplay){
        mAudioPlayService = audioplay;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //拿到宿主Activity对象
        mActivity = (mBaseActivity) getActivity();
    }

    /**
     * Like the check in onStart, this is a substring test on the fully qualified class name, and
     * it throws NullPointerException if called while detached because getActivity() is then null.
     */
    public boolean iscuractivity(String mactivity){

        if(getActivity().getClass().getName().contains(mactivity)){
            return true;
        }else{
            return false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置在重建数据时，不销毁fragment
        setRetainInstance(true);

    }


    /**
     * The four action rows: collect, sound settings, download and share, all routed to onClick.
     */
    private LinearLayout mshouchangdiv,mlingshengszdiv,mxiazaidiv,mfenxiangdiv;

    /**
     * Indexes the list with the service's kmPlayingPosition, so that position must lie inside
     * ksMusicList; for a three-item list it must be 0 to 2.
     */
    public void inittvplaytitle(){
        if(MusicUtils.ksMusicList.size()>0 && mActivity.kmPlayService != null){
            tvplaytitle.setText(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getContent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fmsubcontroller, container, false);
        subtvPlayTime = rootView.findViewById(R.id.subtv_play_time);
        ivpre = rootView.findViewById(R.id.iv_pre);
        ivPlay = rootView.findViewById(R.id.iv_play);
        mshouchangdiv = rootView.findViewById(R.id.mshouchangdiv);
        mlingshengszdiv = rootView.findViewById(R.id.mlingshengszdiv);
        mxiazaidiv = rootView.findViewById(R.id.mxiazaidiv);
        mfenxiangdiv = rootView.findViewById(R.id.mfenxiangdiv);
        ivnext = rootView.findViewById(R.id.iv_next);
        tvplaytitle = rootView.findViewById(R.id.tv_play_title);
        rlcontroller = rootView.findViewById(R.id.rl_controller);
        mMusicProgress = rootView.findViewById(R.id.play_progress);

        mMusicProgress.setOnSeekBarChangeListener(mSeekBarChangeListener);

        ivpre.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivnext.setOnClickListener(this);
        mshouchangdiv.setOnClickListener(this);
        mlingshengszdiv.setOnClickListener(this);
        mxiazaidiv.setOnClickListener(this);
        mfenxiangdiv.setOnClickListener(this);
        rlcontroller.setOnClickListener(this);

        // Runs before the view is returned so the title and seek bar maximum reflect an already
        // bound service; mActivity must be set by then.
        kupdateUI();

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // This is a substring match on the class name, so both main screens, and any activity whose
        // name contains this text, trigger the bind.
        if(getActivity().getClass().getName().contains("FirstImplementionsActivity")){
            mActivity.allowBindService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        isPause = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike the bind in onStart, this unbind is requested for every host activity, not only
        // those whose name matches.
        mActivity.allowUnbindService();
    }

    @Override
    public void onClick(View v) {


        // The network check comes first, so even local actions such as pausing or opening sound
        // settings are refused while offline.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(),"网络不给力，检查下网络吧",Toast.LENGTH_SHORT).show();
            return;
        }

        // This check guards every later ksMusicList.get(kmPlayingPosition) in the switch.
        if(MusicUtils.ksMusicList.isEmpty()) {
            Toast.makeText(mActivity,"请选择节目哦",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.mfenxiangdiv:
                // Without a bound service there is no current position, so the click is dropped
                // without a message.
                if (mActivity.kmPlayService == null) {
                    break;
                }
                // A stored value of 0, which is also the default when the key is absent, opens
                // mTishiactivity with the item's yinpin and threefenlei instead of sharing.
                if(huoqu_huoququanxian() == 0){
                    //有声书首次进入页面
                    Intent intent = new Intent(mActivity, mTishiactivity.class);
                    intent.putExtra("yinpin", MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin());
                    intent.putExtra("content", MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getThreefenlei());
                    mActivity.startActivity(intent);
                    return;
                }

                // MyTask gets the callback, the activity and a file name built from the yinpin by
                // mFileUtil.kgetFileName. It is then executed with the yinpin itself. The callback
                // shows a horizontal progress dialog in start, advances it in updataProgress and
                // dismisses it in finish.
                MyTask mTask = new MyTask(new MyTask.CallBack() {
                    @Override
                    public void start() {
                        // Stored in the field pd so that updataProgress and finish reach the same
                        // dialog created here.
                        pd = new ProgressDialog(getActivity());
                        pd.setTitle("下载提示");
                        pd.setMessage("正在下载文件...");
                        pd.setCancelable(false);
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pd.show();
                    }

                    @Override
                    public void updataProgress(int progress) {
                        pd.setProgress(progress);
                    }

                    @Override
                    public void finish(String data) {
                        pd.dismiss();
                        // A failed download hands back no path and shares nothing.
                        if (data == null) {
                            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        File file = new File(data);
                        // The authority is the package name plus ".fileprovider"; it must match a
                        // provider declared by the app, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fileprovider", file);

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The MIME type is fixed at audio/mpeg, whatever file was downloaded.
                        shareIntent.setType("audio/mpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                        getActivity().startActivity(Intent.createChooser(shareIntent, "分享文件"));

                    }
                    }, getActivity(),mFileUtil.kgetFileName(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin()));
                    mTask.execute(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin());

                break;
            case R.id.mxiazaidiv:
                if (mActivity.kmPlayService == null) {
                    break;
                }
                if(huoqu_huoququanxian() == 0){
                    //有声书首次进入页面
                    Intent intent = new Intent(mActivity, mTishiactivity.class);
                    intent.putExtra("yinpin", MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin());
                    intent.putExtra("content", MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getThreefenlei());
                    mActivity.startActivity(intent);
                    return;
                }

                // Passes the current item's yinpin and content to downloadutils.
                downloadutils mdownloadutils = new downloadutils(getContext());
                mdownloadutils.clickdownloadfile(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin(), MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getContent());

                break;
            case R.id.mshouchangdiv:
                if (mActivity.kmPlayService == null) {
                    break;
                }

                mDetailTingShu mDetailTingShu = new mDetailTingShu(getActivity());
                // The entry is inserted only when no collection row matches this content and
                // yinpin, so repeated taps add no duplicates; the success toast shows in both
                // cases.
                if (!mDetailTingShu.findlingshengshouchangCollection(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getContent(),MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition).getYinpin())) {
                    //当前收藏没有，则插入
                    mDetailTingShu.insertDetaillingshengshouchang(MusicUtils.ksMusicList.get(mActivity.kmPlayService.kmPlayingPosition));
                }
                Toast.makeText(mActivity, "收藏成功", Toast.LENGTH_SHORT).show();


                break;
            case R.id.mlingshengszdiv:

                // Needs no current item, but it is still reached only after the network and list
                // checks pass.
                startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));

                break;

            case R.id.rl_controller:
                startActivity(new Intent(mActivity, mPlayActivity.class));
                break;
            case R.id.iv_play:
                if (mActivity.kmPlayService != null) {
                    if (mActivity.kmPlayService.isPlaying()) {
                        mActivity.kmPlayService.pause();
                        ivPlay.setImageResource(android.R.drawable.ic_media_play);
                    } else {
                        // A value of 0 means resume; any other value restarts through rexinbofang
                        // and is then reset to 0, so the next tap resumes. In both branches the
                        // returned int goes to onPlay as a position.
                        if(mActivity.kplayservice_istuichu == 0){
                            onPlay(mActivity.kmPlayService.resume());
                        }else{
                            onPlay(mActivity.kmPlayService.rexinbofang());
                            mActivity.kplayservice_istuichu = 0;
                        }
                    }
                }
                break;
            case R.id.iv_next:
                if (mActivity.kmPlayService != null) {
                    mActivity.kmPlayService.next();
                }
                break;
            case R.id.iv_pre:
                if (mActivity.kmPlayService != null) {
                    mActivity.kmPlayService.pre();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The maximum is set only while playing, so a paused service leaves the previous maximum on
     * the seek bar; the title is refreshed in both cases.
     */
    public void kupdateUI() {
        // 初始化进度条最大值
        if (mActivity.kmPlayService != null && mActivity.kmPlayService.isPlaying()) {
            mMusicProgress.setMax(mActivity.kmPlayService.getDuration());
        }
        inittvplaytitle();
    }

    private void onItemPlay(int position) {
    }

    public void onMusicListChanged() {

    }

    /**
     * Example: if resume() returns -1, nothing changes. If it returns 2 with a non-empty list, the
     * controller is shown, the maximum is set to the duration, the pause icon is chosen when
     * playing, and the time loop restarts.
     */
    public void onPlay(int position) {

        if (MusicUtils.ksMusicList.isEmpty()) {
            return;
        }
        if (position < 0){
            return;
        }
        rlcontroller.setVisibility(View.VISIBLE);

        if (mActivity.kmPlayService !=null){
            mMusicProgress.setMax(mActivity.kmPlayService.getDuration());
        }

        onItemPlay(position);

        if (mActivity.kmPlayService != null) {
            if (mActivity.kmPlayService.isPlaying()) {
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            } else {
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            }
        }
        kupdateUI();
        kupdatePlayTime();

    }

    public void setProgress(int progress) {
        if (isPause) {
            return;
        }
        // Progress shares units with getDuration, because the maximum is always set from it.
        mMusicProgress.setProgress(progress);
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Only the end of a drag seeks, so the service is not called repeatedly while the thumb
        // moves.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (mActivity.kmPlayService != null) {
                mActivity.kmPlayService.seek(progress);
            }
        }
    };

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment, and messages are handled on that thread.
     */
    private Handler kmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PLAY_TIME:
                    kupdatePlayTime();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void cancelMessage(){
        kmHandler.removeMessages(UPDATE_PLAY_TIME);
    }

    /**
     * Removing any pending message first keeps at most one refresh queued, even when called from
     * onPlay while the loop is running. With no service, nothing is rescheduled and the loop
     * stops.
     */
    public void kupdatePlayTime(){
        // 清除原有的消息
        cancelMessage();
        //避免在开始刚进入的时候，立马出现一个null
        if (mActivity.kmPlayService != null) {
            // The label shows current position and duration, each formatted by TimeUtil.formatInt
            // and joined by a slash.
            subtvPlayTime.setText(TimeUtil.formatInt(mActivity.kmPlayService.getCurrentPosition()) + "/" + TimeUtil.formatInt(mActivity.kmPlayService.getDuration()));
            // 发消息
            mMusicProgress.setProgress(mActivity.kmPlayService.getCurrentPosition());
            // A 300 ms delay gives about three refreshes per second while a service is bound.
            kmHandler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
        }
    }

    /**
     * Reads a string preference and parses it as an int, so an absent key yields 0 and a
     * non-numeric stored string throws NumberFormatException.
     */
    public int huoqu_huoququanxian(){
        //找文件
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        String key = "huoququanxian";
        int huoqu = Integer.parseInt(sharedPreferences.getString(key,"0"));

        return huoqu;
    }


    /**
     * Same preference file and parsing as huoqu_huoququanxian, but for the huoquwritequanxian key.
     */
    public int huoqu_huoquwritequanxian(){
        //找文件
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        String key = "huoquwritequanxian";
        int huoqu = Integer.parseInt(sharedPreferences.getString(key,"0"));

        return huoqu;
    }

    /**
     * Writes "1" under huoquwritequanxian, so huoqu_huoquwritequanxian returns 1 afterwards.
     */
    public void shezhi_writequanxian(){
        //找文件
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        //数据存放方法
        edit.putString("huoquwritequanxian","1");
        //提交数据，数据生效
        edit.commit();
    }

    /**
     * Shared by the MyTask callback methods in onClick; it is null until the first start() call.
     */
    ProgressDialog pd;
    /**
     * Returns null instead of throwing when the file lies outside the paths the provider is
     * configured to serve.
     */
    private Uri getUriForFile(File file) {
        try {
            String authority = getActivity().getPackageName() + ".fileprovider";
            return FileProvider.getUriForFile(getActivity(), authority, file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null URI ends the share without any message. Otherwise the chooser is started with
     * FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the content URI.
     */
    private void shareSingleFile(File file, String mimeType) {
        Uri uri = getUriForFile(file);
        if (uri == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享文件"));
    }


}
