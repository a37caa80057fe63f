/*
 * Connects mqsnFirstImplementionsActivity's @BindView fields to its views: the constructor looks
 * up each id under a root view and assigns the matching field, and unbind() nulls them again.
 * ButterKnife.bind(activity) locates this class by its name and uses the one-argument constructor.
 */
package hw.mainfystsxiaoshuo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hw.mainfystsxiaoshuo.widget.FakeBoldTextView;
import hw.mainfystsxiaoshuo.widget.FlowLayout;

public class mqsnFirstImplementionsActivity_ViewBinding implements Unbinder {
    private mqsnFirstImplementionsActivity target;

    /**
     * Uses the window's decor view as the search root, so every view in the content layout can be
     * found; setContentView must already have run.
     */
    public mqsnFirstImplementionsActivity_ViewBinding(mqsnFirstImplementionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public mqsnFirstImplementionsActivity_ViewBinding(mqsnFirstImplementionsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // uses the quoted field description in the error message.
        target.kfirstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'kfirstContent'", LinearLayout.class);
        target.ksearchHeaderImage = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'ksearchHeaderImage'", ImageView.class);
        target.ksearchHeaderTv = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'ksearchHeaderTv'", EditText.class);
        target.kheaderBackImage = Utils.findRequiredViewAsType(source, R.id.header_back_image, "field 'kheaderBackImage'", ImageView.class);
        target.kheaderCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'kheaderCancelTv'", FakeBoldTextView.class);
        target.ksearchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'ksearchDeleteHistory'", ImageView.class);
        target.kmSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'kmSearchListLayout'", LinearLayout.class);
        target.kmSearchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'kmSearchHistoryFl'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        mqsnFirstImplementionsActivity target = this.target;
        // A second unbind() call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kfirstContent = null;
        target.ksearchHeaderImage = null;
        target.ksearchHeaderTv = null;
        target.kheaderBackImage = null;
        target.kheaderCancelTv = null;
        target.ksearchDeleteHistory = null;
        target.kmSearchListLayout = null;
        target.kmSearchHistoryFl = null;
    }
}
