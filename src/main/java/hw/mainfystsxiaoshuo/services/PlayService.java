/*
 * Runs music playback in a bound Android service: clients bind, get the service through
 * PlayBinder, register an OnMusicEventListener, then call play, pause, resume, next, pre or seek.
 * play resets the one MediaPlayer, loads the track at an index of MusicUtils.ksMusicList and
 * prepares it asynchronously. The prepared callback starts the track, records kmPlayingPosition,
 * saves it under "playpos" and notifies the listener. Track completion and a strong shake both go
 * through next(), which picks the following index by the play mode and calls play again. The shake
 * listener and mListener exist only while a client is bound, and onDestroy releases the player.
 */
package hw.mainfystsxiaoshuo.services;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import hw.mainfystsxiaoshuo.interfaces.ISeek;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.utils.LogUtil;
import hw.mainfystsxiaoshuo.utils.MusicUtils;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayService extends Service implements ISeek,MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    public MediaPlayer mPlayer;
    /**
     * Index into MusicUtils.ksMusicList of the track last prepared or about to be prepared; next()
     * and pre() move it before calling play.
     */
    public int kmPlayingPosition;
    /**
     * Starts at PLAY_MODE_ORDER (0) because an int field defaults to zero.
     */
    private int kcurrentPlayMode;
    private SensorManager kmSensorManager;
    /**
     * Set for 200 ms after a shake so a single motion does not skip several tracks.
     */
    private boolean kisShaking;

    private Random random;
    private ExecutorService kmProgressUpdatedListener =
    Executors.newSingleThreadExecutor();

    public static final int PLAY_MODE_ORDER = 0;
    public static final int PLAY_MODE_SINGLE = 1;
    public static final int PLAY_MODE_RANDOM = 2;

    //绑定服务
    @Override
    public IBinder onBind(Intent intent) {
        //使用回调必须首先注册
        kmSensorManager.registerListener(mSensorEventListener, kmSensorManager.
                        getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        // The sensor is registered on every bind and rebind and unregistered in onUnbind, so
        // shake-to-skip only works while a client is bound.
        return new PlayBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        kmSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        random = new Random();
        mPlayer = new MediaPlayer();
    }

    @Override
    public int getCurrentPosition() {
        if (mPlayer != null)
            return mPlayer.getCurrentPosition();
        return 0;

    }

    @Override
    public int getDuration() {
        if (mPlayer != null)
            return mPlayer.getDuration();
        return 0;

    }

    /**
     * Cycles ORDER to SINGLE to RANDOM and back to ORDER, for example 2 becomes 0, saves the
     * result under "current_mode" and returns it.
     */
    @Override
    public int switchPlayMode() {
        switch (kcurrentPlayMode){
            //顺序播放切换单曲
            case PLAY_MODE_ORDER:
                kcurrentPlayMode = PLAY_MODE_SINGLE;
                break;
            //单曲切换随机播放
            case PLAY_MODE_SINGLE:
                kcurrentPlayMode = PLAY_MODE_RANDOM;
                break;
            //随机切换为顺序播放
            case PLAY_MODE_RANDOM:
                kcurrentPlayMode = PLAY_MODE_ORDER;
                break;
        }
        mApplicationController.getPreferences().edit()
            .putInt("current_mode", kcurrentPlayMode).commit();
        return kcurrentPlayMode;
    }

    @Override
    public int getCurrentPlayMode() {
        return kcurrentPlayMode;
    }

    /**
     * Lets a client in the same process call the service's methods directly through getService().
     */
    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * onPublish receives a buffering percent, onChange the index of the newly started track, and
     * changefmcontroltitle asks the UI to refresh its title.
     */
    public interface OnMusicEventListener {
        //发布
        public void onPublish(int percent);

        //切换
        public void onChange(int position);
        public  void changefmcontroltitle();

    }

    private OnMusicEventListener mListener;

    public void setOnMusicEventListener(OnMusicEventListener listener) {
        mListener = listener;
    }

    /**
     * reset() puts the player back to its idle state, which setDataSource requires before a new
     * track can be loaded.
     */
    private void relase() {
        if (mPlayer != null) {
            mPlayer.reset();
        }
    }

    public void play(final int postion) {
        int position = postion;
        if (position < 0) {
            position = 0;
        }
        // Clamps the index into 0..size-1; for example, 7 with five tracks becomes 4 and -3
        // becomes 0.
        if (position >= MusicUtils.ksMusicList.size()) {
            position = MusicUtils.ksMusicList.size() - 1;
        }
        relase();
        mPlayer.setOnErrorListener(this);

        final int mposition = position;
        //准备监听
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                start();
                if (null != mListener) {
                    mListener.onChange(mposition);
                }
                // onChange fires before this assignment, so a listener should use its argument
                // rather than getPlayingPosition().
                kmPlayingPosition = mposition;
                mApplicationController.getPreferences().edit()
                        .putInt("playpos", PlayService.this.kmPlayingPosition).commit();

                if (mListener != null) {
                    mListener.changefmcontroltitle();//改变fmcontrol中的标题
                }

            }
        });
        mPlayer.setOnCompletionListener(this);

        try {
            //设置数据源
            mPlayer.setDataSource(MusicUtils.ksMusicList.get(position).getYinpin());
        } catch (IOException e) {
            e.printStackTrace();
            // Without a data source the player cannot be prepared, so nothing plays.
            return;
        }
        //异步准备,需要时间,因此主线程调用后,后面的代码会执行,而非阻塞式,因此会有回调监听
        mPlayer.prepareAsync();
    }

    //预备播放
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
        }
    };

    //继续播放
    public int resume() {
        // Returns -1 when already playing, otherwise continues the paused track and returns its
        // index without notifying the listener.
        if (isPlaying()) {
            return -1;
        }
        //不空,开始播放
        if (null != mPlayer) {
            mPlayer.start();
        }
        return kmPlayingPosition;
    }

    //此重启不同于resume,可回调监听
    public int rexinbofang() {
        // Unlike resume, reloads the current track from the start through play, so the prepared
        // callback notifies the listener again.
        if (isPlaying()) {
            return -1;
        }
        play(kmPlayingPosition);
        return kmPlayingPosition;
    }

    //暂停
    public int pause() {
        // Returns -1 when nothing is playing, otherwise pauses and returns the current index.
        if (!isPlaying()) {
            return -1;
        }
        //不空,正在播放,暂停
        if (null != mPlayer) {
            mPlayer.pause();
        }
        return kmPlayingPosition;
    }

    //next
    public void next() {
        // PLAY_MODE_SINGLE matches no case, so the index is unchanged and play restarts the same
        // track.
        switch (kcurrentPlayMode) {
            //切换下一个
            case PLAY_MODE_ORDER:
                // Wraps from the last track to the first; with five tracks, index 4 becomes 0.
                if (kmPlayingPosition >= MusicUtils.ksMusicList.size() - 1) {
                    kmPlayingPosition = 0;
                } else {
                    kmPlayingPosition += 1;
                }
                break;
            case PLAY_MODE_RANDOM:
                int r = random.nextInt(MusicUtils.ksMusicList.size());
                LogUtil.i("qd","position random...pre..postion.."
                        + kmPlayingPosition + " r===" + r);
                // Redraws until the choice differs from the current track; with only one track the
                // size check ends the loop so it is replayed.
                while (kmPlayingPosition == r && MusicUtils.ksMusicList.size() > 1) {
                    r = random.nextInt(MusicUtils.ksMusicList.size());
                }
                kmPlayingPosition = r;
                break;
        }
        play(kmPlayingPosition);
    }

    //pre
    public void pre() {
        // Same mode rules as next(), but ORDER mode moves backward.
        switch (kcurrentPlayMode) {
            //切换上一个
            case PLAY_MODE_ORDER:
                // With five tracks, index 0 wraps to 4.
                if (kmPlayingPosition == 0) {
                    //回到最后一个
                    kmPlayingPosition = MusicUtils.ksMusicList.size() - 1;
                } else {
                    kmPlayingPosition = kmPlayingPosition - 1;
                }
                break;
            case PLAY_MODE_RANDOM:
                int r = random.nextInt(MusicUtils.ksMusicList.size());
                LogUtil.i("qd","position random...pre..postion.."
                        + kmPlayingPosition + " r===" + r);
                while (kmPlayingPosition == r && MusicUtils.ksMusicList.size() > 1) {
                    r = random.nextInt(MusicUtils.ksMusicList.size());
                }
                kmPlayingPosition = r;
                break;
        }
        play(kmPlayingPosition);//不空,播放上首
    }

    //是否正在播放
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    //获得当前播放音乐下标
    public int getPlayingPosition() {
        return kmPlayingPosition;
    }

    //缓存监听
    private MediaPlayer.OnBufferingUpdateListener mBufferUpdateListener =
    new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (mListener != null) {
                mListener.onPublish(percent);
            }
        }
    };
    /**
     * Seeking is ignored while paused or stopped.
     */
    public void seek(int msec) {
        if (!isPlaying()) {
            return;
        }
        if (null != mPlayer) {
            mPlayer.seekTo(msec);
        }
    }

    /**
     * Called from the prepared callback, once the player is ready to start.
     */
    public void start() {
        mPlayer.start();
    }

    //播放结束,回调回来
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Because next() keeps the index in single mode, a finished track repeats there.
        next();//一首歌曲结束后,播放下一首
    }

    //摇一摇
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (kisShaking) {
                return;
            }
            int sensortype = sensorEvent.sensor.getType();
            switch (sensortype) {
                case Sensor.TYPE_ACCELEROMETER://加速度传感器
                    //x方向,y方向,z方向
                    float[] values = sensorEvent.values;
                    // A shake counts only when all three axes exceed 8 m/s² in magnitude at once.
                    if (Math.abs(values[0]) > 8 &&
                            Math.abs(values[1]) > 8 &&
                            Math.abs(values[2]) > 8) {
                        // The flag is cleared by a Handler post 200 ms later; events in between
                        // return early.
                        kisShaking = true;
                        next();
                        //延迟工具对象
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //延迟回调
                                //还原摇一摇
                                kisShaking = false;
                            }
                        }, 200);
                    }
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };


    /**
     * Returning true makes the system call onRebind, not onBind, when a client binds again later.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        //解绑，清空回调服务接口，关闭后台service的时候不崩溃
        mListener = null;
        kmSensorManager.unregisterListener(mSensorEventListener);
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        // onUnbind took the shake listener away; a client binding again gets it back.
        kmSensorManager.registerListener(mSensorEventListener, kmSensorManager.
                        getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        // Tells the newly bound client which track is current so it can refresh its display.
        if (mListener != null) {
            mListener.onChange(kmPlayingPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Shuts down the executor and releases the player, leaving mPlayer null, before the sensor
        // listener is removed.
        release();
        kmSensorManager.unregisterListener(mSensorEventListener);
        super.onDestroy();
    }

    private void release() {
        //关闭并释放资源
        if (!kmProgressUpdatedListener.isShutdown()) {
            kmProgressUpdatedListener.shutdownNow();
        }
        kmProgressUpdatedListener = null;
        //关闭并释放资源
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
    }

    /**
     * Returning true marks the error as handled, so the completion listener is not called and
     * playback does not advance to the next track.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    //进度变化线程
    private Runnable mPublishProgressRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    if (mListener != null) {
                        mListener.onPublish(mPlayer.getCurrentPosition());
                    }
                }
                //线程的睡眠
                SystemClock.sleep(200);
            }
        }
    };
}
