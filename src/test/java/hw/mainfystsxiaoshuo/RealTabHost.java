package hw.mainfystsxiaoshuo;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up: lets the real TabHost and TabSpec code run, so tab indicators go into the TabWidget
 * and respond to taps, as on a phone (Robolectric's own shadows add them to the TabHost itself).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
