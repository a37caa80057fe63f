/*
 * Drives a first launch end to end and saves a PNG of each screen it reaches: the launcher, its
 * consent dialog, then the activity the launcher starts after consent. Native graphics mode makes
 * view.draw produce real pixels. Each step waits on the main looper through TestSupport before
 * drawing, so the shots show loaded content.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the stub server, then the launcher under Robolectric, agreeing to the consent dialog
 * as a person would; each screen reached is saved under target/screens/.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.host();
        new File("target/screens").mkdirs();
        Activity launcher = Robolectric.buildActivity(mFirsthActivity.class).setup().get();
        shot(launcher.getWindow().getDecorView(), "1-launcher");
        Dialog consent = ShadowDialog.getLatestDialog();
        View dialogView = consent.getWindow().getDecorView();
        // The dialog's decor view is measured at 660 px wide and laid out by hand. shot sizes its
        // bitmap from getWidth and getHeight, so the view needs a real size first.
        dialogView.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
        shot(dialogView, "2-consent");
        consent.findViewById(R.id.textview_ok).performClick();
        Intent next = TestSupport.waitForStarted(launcher);
        // The next screen is built from the class named in the started intent, and with that
        // intent, so the test follows whatever the launcher chose.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        TestSupport.waitUntil(() -> main.findViewById(R.id.box) == null || ((android.view.ViewGroup) main.findViewById(R.id.box)).getChildCount() > 1);
        // the slider's images come from the stub server a little later; the shot waits for them and a settled page
        android.view.ViewGroup slider = main.findViewById(R.id.top_vp);
        TestSupport.waitUntil(() -> {
            if (slider == null) {
                return true;
            }
            // computeScroll advances any running scroll, so scrollX keeps moving while the looper
            // idles.
            slider.computeScroll();
            // A scroll offset that is a whole multiple of the width means the slider rests on a
            // page.
            return slider.getChildCount() > 0 && slider.getScrollX() % slider.getWidth() == 0 && java.util.stream.IntStream.range(0, slider.getChildCount())
                    .allMatch(i -> ((android.widget.ImageView) slider.getChildAt(i)).getDrawable() != null);
        });
        shot(main.getWindow().getDecorView(), "3-" + main.getClass().getSimpleName());
    }

    static void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Grey fills the bitmap first, so transparent parts of the view come out grey in the PNG.
        bitmap.eraseColor(0xFF9E9E9E);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
    }
}
