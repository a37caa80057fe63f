/*
 * Shows one essay passed in the intent extra zuowen, using the agreement page's layout for its
 * title and body.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;

/**
 * 作文阅读页：标题和正文。
 */
public class mZwcontentactivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyiactivity);
        // The zuowen extra must be present; without it zuowen is null and the next line throws.
        Zuowen zuowen = (Zuowen) getIntent().getSerializableExtra("zuowen");
        ((TextView) findViewById(R.id.xieyi_title)).setText(zuowen.getBiaoti());
        ((TextView) findViewById(R.id.xieyi_text)).setText(zuowen.getZuowen());
    }
}
