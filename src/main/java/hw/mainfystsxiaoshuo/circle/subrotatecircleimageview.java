package hw.mainfystsxiaoshuo.circle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small disc of the mini player.
 */
public class subrotatecircleimageview extends rotatecircleimageview {
    public subrotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
