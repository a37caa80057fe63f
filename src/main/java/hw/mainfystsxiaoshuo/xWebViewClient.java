package hw.mainfystsxiaoshuo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links inside the page's WebView and drops links to other apps.
 */
public class xWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !(url.startsWith("http:") || url.startsWith("https:"));
    }
}
