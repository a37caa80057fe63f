/*
 * Position, duration and play-mode methods with the same signatures as in IPlayAudio, but without
 * transport controls.
 */
package hw.mainfystsxiaoshuo.interfaces;

public interface ISeek {
    int getCurrentPosition();
    int getDuration();
    int switchPlayMode();
    int getCurrentPlayMode();
}
