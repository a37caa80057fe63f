/*
 * 青少年模式的开关状态以字符串形式存在 Keys 中：QUEREN_MIMA（0）表示关闭，其他数字表示开启。kqueren 处理确定按钮：空输入被拒绝；关闭时把输入存为密码并把状态置为
 * "1"；开启时只有输入与存储密码相同才把状态改回 QUEREN_MIMA。标题按创建时读到的状态显示。
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import hw.mainfystsxiaoshuo.utils.Keys;

/**
 * 青少年模式密码页：未开启时设置密码即开启，已开启时输入同一密码即关闭。
 */
public class mMimaActivity extends Activity {
    /** The stored status that means youth mode is off. */
    public static int QUEREN_MIMA = 0;
    private EditText kmMimaEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mimaactivity);
        kmMimaEdit = findViewById(R.id.mima_edit);
        ((TextView) findViewById(R.id.mima_title)).setText(kyouthOn() ? R.string.mima_close : R.string.mima_open);
        findViewById(R.id.mima_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kqueren();
            }
        });
    }

    private boolean kyouthOn() {
        // 存储的状态不是数字时，Integer.parseInt 会抛出 NumberFormatException。
        return Integer.parseInt(Keys.getquerenshurumimastatus()) != QUEREN_MIMA;
    }

    private void kqueren() {
        // 设置和比对都用去掉首尾空格后的文本，所以 "ab " 和 "ab" 视为同一密码。
        String mima = kmMimaEdit.getText().toString().trim();
        if (mima.length() == 0) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!kyouthOn()) {
            Keys.putquerenmimashuju(mima);
            Keys.putquerenshurumimastatus("1");
            Toast.makeText(this, "青少年模式已开启", Toast.LENGTH_SHORT).show();
            finish();
        } else if (mima.equals(Keys.getquerenmimashuju())) {
            Keys.putquerenshurumimastatus(String.valueOf(QUEREN_MIMA));
            Toast.makeText(this, "青少年模式已关闭", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // 密码错误时不关闭页面，可以再次输入。
            Toast.makeText(this, "密码错误", Toast.LENGTH_SHORT).show();
        }
    }
}
