/*
 * For each broadcast it receives, shows a short toast if NetworkUtils reports no available
 * network. When a network is available it does nothing.
 */
package hw.mainfystsxiaoshuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import hw.mainfystsxiaoshuo.utils.NetworkUtils;

/**
 * Tells the user when the network goes away.
 */
public class mNetworkChange extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }
    }
}
