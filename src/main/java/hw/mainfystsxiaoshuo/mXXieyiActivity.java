/*
 * Shows a title and body from string resources. ktitle and ktext default to the agreement strings,
 * and a subclass's instance initializer runs before onCreate, so it can replace them.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 用户协议页：标题和正文来自字符串资源。
 */
public class mXXieyiActivity extends Activity {
    protected int ktitle = R.string.xieyi_title;
    protected int ktext = R.string.xieyi_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyiactivity);
        ((TextView) findViewById(R.id.xieyi_title)).setText(ktitle);
        ((TextView) findViewById(R.id.xieyi_text)).setText(ktext);
    }
}
