/*
 * Horizontal scrolling tab strip: items added with addItemView are tagged with their index, and
 * onClicked marks the tapped item and scrolls to center it.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 顶部导航滚动条类
 */
public class mCenterShowHorizontalScrollView extends HorizontalScrollView {
    // 线性布局容器
    private LinearLayout kmShowLinear;

    public mCenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This horizontal LinearLayout is the scroll view's only child, and every item goes into
        // it.
        kmShowLinear = new LinearLayout(context);
        kmShowLinear.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);

        kmShowLinear.setGravity(Gravity.CENTER_VERTICAL);// 设置容器内视图居中
        addView(kmShowLinear, params);
    }

    public void onClicked(View v) {
        if (v.getTag(R.id.item_position) != null) {
            // The tag must equal the child's index in kmShowLinear. This holds when items are
            // added in order starting at 0.
            int curPosition = (int) v.getTag(R.id.item_position);
            View currentTab = kmShowLinear.getChildAt(curPosition);
            int selected_left = currentTab.getLeft();
            int selected_width = currentTab.getWidth();
            int screen_width = getWidth();
            for(int i=0;i<kmShowLinear.getChildCount();i++) {
                if(i==curPosition) {
                    // Each child must contain R.id.unlinetext; only the tapped child shows it.
                    kmShowLinear.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(View.VISIBLE);
                }else{
                    kmShowLinear.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(View.GONE);
                }
            }
            // The scroll target puts the tab's center at the view's center. For example, left 900,
            // width 100 and view width 1080 give 900 - (540 - 50) = 410.
            smoothScrollTo(selected_left - (screen_width / 2 - selected_width / 2), 0);
        }
    }

    public LinearLayout getLinear() {
        return kmShowLinear;
    }

    /**
     * 为容器添加item View
     *
     * @param child
     * @param position
     */
    public void addItemView(View child, int position) {
        // 在view上设置Tag做标记，onClick时，设置位置做相应的动作
        child.setTag(R.id.item_position, position);
        kmShowLinear.addView(child);
    }
}
