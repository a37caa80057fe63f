/*
 * Reuses the agreement page, swapping in the privacy-policy strings.
 */
package hw.mainfystsxiaoshuo;

/**
 * 隐私政策页。
 */
public class mVSYinshiActivity extends mXXieyiActivity {
    {
        ktitle = R.string.yinsi_title;
        ktext = R.string.yinsi_text;
    }
}
