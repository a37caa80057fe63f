// Stand-in for the app's ad wrapper over the ad SDK, which can't be had here: no banner is shown,
// and a reward video counts as watched at once and calls back.
package gdtong;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import hw.mainfystsxiaoshuo.YWHMyInterface;

public class Constants {
    private YWHMyInterface listener;

    public Constants(Context context) {
    }

    public void showBannerAD(ViewGroup container) {
    }

    public void showrewardvideo() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.YWYsayYourName();
                }
            }
        });
    }

    public void setOnClickListener(YWHMyInterface listener) {
        this.listener = listener;
    }
}
