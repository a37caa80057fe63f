/*
 * Control surface for an audio player: open, start, pause, seek, next and previous track, position
 * and duration queries, play-mode switching, and the current MusicItem.
 */
package hw.mainfystsxiaoshuo.interfaces;

import hw.mainfystsxiaoshuo.bean.MusicItem;

/**
 * 音频播放器功能接口
 */
public interface IPlayAudio {
    void openAudio();
    void start();
    void pause();
    void seekTo(int position);
    void next();
    void pre();
    int getCurrentPosition();
    int getDuration();
    boolean isPlaying();
    int switchPlayMode();
    int getCurrentPlayMode();
    MusicItem getCurrentMusicItem();
}
