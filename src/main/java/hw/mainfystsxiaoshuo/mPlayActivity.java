/*
 * Player screen driven by kmPlayService, a field inherited from mBaseActivity, which onResume asks
 * to bind through allowBindService. The service reports back through onChange(position) and
 * onPublish(progress). onChange leads to onPlay, which sets the seek bar range, the play button
 * icon and the disc rotation, then calls kupdateUI. While playing, kupdateUI starts a Handler loop
 * that refreshes the time text and seek bar every 300 ms and keeps rescheduling itself. The
 * buttons call the service's pre, next, pause, resume and switchPlayMode, and releasing the seek
 * bar seeks the service to the chosen progress.
 */
package hw.mainfystsxiaoshuo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import hw.mainfystsxiaoshuo.circle.rotatecircleimageview;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.MusicUtils;
import hw.mainfystsxiaoshuo.utils.TimeUtil;

import java.util.ArrayList;

public class mPlayActivity extends mBaseActivity implements View.OnClickListener {
    /**
     * The only message kmHandler handles. Each delivery refreshes the time display and schedules
     * the next one.
     */
    private static final int UPDATE_PLAY_TIME = 1;

    private TextView kmMusicTitle;
    private Button kbtnplaymode;
    private Button btnpre, kmStartPlayButton,btnnext;
    private SeekBar kmPlaySeekBar;
    private ArrayList<View> kmViewPagerContent = new ArrayList<View>(2);
    //展示音频播放时间
    private TextView tvplaytime;
    private TextView mSingerTextView;
    rotatecircleimageview kmrotateImageView;

    /**
     * 拖动进度条后通知Service更新播放进度
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * 拖动进度条停止后播放指定位置的音乐
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek bar's max is set from the service duration, so progress is in the same
            // units as getCurrentPosition. For example, releasing it at 30000 of a 120000 maximum
            // seeks to 30000.
            int progress = seekBar.getProgress();
            // Before the service is bound, a drag moves the bar but changes nothing in playback.
            if (kmPlayService != null) {
                kmPlayService.seek(progress);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audio_content);
        ksetupViews();
    }
    /**
     * 初始化播放界面
     */
    private void ksetupViews() {
        kmMusicTitle = findViewById(R.id.tv_artist);
        btnpre = findViewById(R.id.btn_pre);
        kmStartPlayButton = findViewById(R.id.btn_play);
        btnnext = findViewById(R.id.btn_next);
        kbtnplaymode = findViewById(R.id.btn_play_mode);
        kmPlaySeekBar = findViewById(R.id.sb_audio);
        tvplaytime = findViewById(R.id.tv_play_time);
        // The saved index defaults to 0 and is used only when the shared music list has entries.
        int playpos=mApplicationController.getPreferences().getInt("playpos",0);
        if (MusicUtils.ksMusicList.size()>0){
            kmMusicTitle.setText(MusicUtils.ksMusicList.get(playpos).getContent());
        }

        kmrotateImageView= (rotatecircleimageview) findViewById(R.id.kmrotateImageView);
        // Loads the fixed disc image into the rotating view. The next and previous buttons reload
        // it the same way.
        kprenextroteiamge();


        btnnext.setOnClickListener(this);
        kbtnplaymode.setOnClickListener(this);
        kmStartPlayButton.setOnClickListener(this);
        btnpre.setOnClickListener(this);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)kmPlaySeekBar.getLayoutParams();
        kmPlaySeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding is requested on every resume, so the service link and its callbacks are set up
        // again whenever the screen returns.
        allowBindService();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 定时刷新播放时间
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
    /**
     * 更新秒表
     */
    public void kupdatePlayTime() {
        // Removing any pending message first means at most one refresh is queued, even when
        // kupdateUI and the handler both call this.
        cancelMessage();
        if (kmPlayService != null) {
            // Shows "current/total", each side formatted by TimeUtil, and moves the seek bar to
            // the current position.
            tvplaytime.setText(TimeUtil.formatInt(kmPlayService.getCurrentPosition()) + "/" + TimeUtil.formatInt(kmPlayService.getDuration()));
            kmPlaySeekBar.setProgress(kmPlayService.getCurrentPosition());
            // 延迟300ms更新一下时间
            kmHandler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
        }
    }

    public void cancelMessage(){
        kmHandler.removeMessages(UPDATE_PLAY_TIME);
    }

    public void pre() {
        if (kmPlayService != null) {
            kmPlayService.pre();
        }
    }

    public void play() {
        if (kmPlayService != null) {
            // The pause branch sets the play icon and stops rotation here. The resume branch hands
            // resume()'s returned index to onPlay, which sets the icons from isPlaying.
            if (kmPlayService.isPlaying()) {
                kmPlayService.pause();
                kmStartPlayButton.setBackgroundResource(R.drawable.player_btn_play_normal);
                kmrotateImageView.stoprotate();
            } else {
                onPlay(kmPlayService.resume());
                kmrotateImageView.startrotate();
            }
        }
    }
    public void next() {
        if (kmPlayService != null) {
            kmPlayService.next();
        }
    }

    private void kprenextroteiamge(){
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.rotateiamgeview);
        kmrotateImageView.setrotebitmap(bitmap);
        kmrotateImageView.invalidate();
    }

    /**
     * 播放指定位置的音乐
     */
    private void onPlay(int position) {
        // With an empty list there is nothing to index, so the screen is left unchanged.
        if (MusicUtils.ksMusicList.size() == 0) {
            return;
        }
        tingshulist item = MusicUtils.ksMusicList.get(position);

        if (MusicUtils.ksMusicList.size() > 0) {
            tingshulist entity = MusicUtils.ksMusicList.get(position);
        }
        // Only the seek bar maximum depends on mPlayer; the icon and rotation updates below still
        // run when it is null.
        if (kmPlayService.mPlayer != null) {

            kmPlaySeekBar.setMax(kmPlayService.mPlayer.getDuration());
        }
        // 播放或暂停
        if (kmPlayService.isPlaying()) {
            // While playing, the button shows the pause icon, so a tap pauses; otherwise it shows
            // the play icon.
            kmStartPlayButton.setBackgroundResource(R.drawable.player_btn_pause_normal);


        } else {
            kmStartPlayButton.setBackgroundResource(R.drawable.player_btn_play_normal);


        }
        // Rotation follows the same isPlaying check as the icon, so the disc spins only during
        // playback.
        rotateimageview();
        // 更新ui
        kupdateUI();
    }
    /**
     * 更新UI
     */
    public void kupdateUI() {
        int currentPosition = kmPlayService.getCurrentPosition();
        // The title comes from the service's playing index, not from the position passed to
        // onPlay.
        kmMusicTitle.setText(MusicUtils.ksMusicList.get(kmPlayService.getPlayingPosition()).getContent());
        if (kmPlayService != null) {
            // Playing starts the 300 ms refresh loop. Otherwise pending refreshes are cancelled,
            // so the time text freezes at its last value.
            if (kmPlayService.isPlaying()) {
                kmPlaySeekBar.setMax(kmPlayService.getDuration());
                kupdatePlayTime();
            } else {

                cancelMessage();
            }
            // Restores the mode icon from the service, so it matches after the activity is
            // recreated or the service changes tracks.
            switchPlayMode(kmPlayService.getCurrentPlayMode());
        }
    }




    @Override
    public void onPublish(int progress) {
        // Progress pushed by the service moves the bar directly, in the same units as its max.
        kmPlaySeekBar.setProgress(progress);
    }

    @Override
    public void onChange(int position) {
        // A negative position means the service has no track chosen, so only a toast is shown.
        if (position < 0) {
            Toast.makeText(getApplicationContext(), "还没有选择播放的音频哦", Toast.LENGTH_SHORT).show();
            return;
        }
        onPlay(position);
    }
    /**
     * 播放按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        // Every button, including play mode, is blocked with a toast until the shared music list
        // has at least one entry.
        if (MusicUtils.ksMusicList.size() <= 0) {
            Toast.makeText(getApplicationContext(), "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next:
                next();
                // After skipping, the disc image is reset. Rotation state is updated later when
                // the service reports the change through onChange.
                kprenextroteiamge();
                break;
            case R.id.btn_play:
                play();
                break;
            case R.id.btn_play_mode:
                // The service returns the new mode value, and switchPlayMode maps it to an icon.
                // Until kmPlayService is bound the tap does nothing.
                if (kmPlayService != null) {
                    switchPlayMode(kmPlayService.switchPlayMode());
                }
                break;
            case R.id.btn_pre:
                pre();
                kprenextroteiamge();
                break;
        }
    }
    public void rotateimageview(){
        if (kmPlayService.isPlaying()){
            kmrotateImageView.startrotate();
        }else{
            kmrotateImageView.stoprotate();
        }

    }

    /**
     * 切换播放模式 1为单曲 2为随机 其余为顺序
     */
    private void switchPlayMode(int value) {
        switch (value) {
            case 1:
                kbtnplaymode.setBackgroundResource(R.drawable.selector_playmode_single);
                break;
            case 2:
                kbtnplaymode.setBackgroundResource(R.drawable.selector_playmode_random);
                break;
            default:
                kbtnplaymode.setBackgroundResource(R.drawable.selector_playmode_order);
                break;
        }
    }


    /**
     * Required by mBaseActivity. This screen loads nothing here, because its data comes from the
     * service callbacks.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
