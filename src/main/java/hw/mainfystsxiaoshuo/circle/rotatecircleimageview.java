/*
 * Draws a bitmap scaled to fill a circle centred in the view. Between startrotate and stoprotate,
 * kmTurn reposts itself to turn the whole view 2 degrees every 50 ms. setrotebitmap does not
 * invalidate, so a new bitmap shows at the next draw.
 */
package hw.mainfystsxiaoshuo.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player's disc: a bitmap cut to a circle that turns while the track plays.
 */
public class rotatecircleimageview extends View {
    private final Paint kmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap kmBitmap;
    private final Runnable kmTurn = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle in 0 to 358: 358 + 2 = 360 wraps to 0. At 2 degrees per
            // 50 ms that is 40 degrees a second, a full turn in 9 s.
            setRotation((getRotation() + 2) % 360);
            postDelayed(this, 50);
        }
    };

    public rotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setrotebitmap(Bitmap bitmap) {
        kmBitmap = bitmap;
    }

    public void startrotate() {
        // Removing first means a second start queues no second runnable, which would double the
        // speed.
        removeCallbacks(kmTurn);
        postDelayed(kmTurn, 50);
    }

    public void stoprotate() {
        removeCallbacks(kmTurn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (kmBitmap == null || radius <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(kmBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Scaling by the shorter side makes it equal the diameter. A 400x300 bitmap in a 300x300
        // view gets 300/300 = 1.0. The shader sits at the view's top-left, so the extra width is
        // cut off on the right.
        float scale = 2 * radius / Math.min(kmBitmap.getWidth(), kmBitmap.getHeight());
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        kmPaint.setShader(shader);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, kmPaint);
    }
}
