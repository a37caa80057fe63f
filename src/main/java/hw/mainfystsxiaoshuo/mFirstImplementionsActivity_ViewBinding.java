/*
 * Connects each annotated view field of mFirstImplementionsActivity to its view by id, and clears
 * those fields again later. findRequiredViewAsType throws if a view is missing or has another
 * type, and names the field in its message. unbind may run only once.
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

public class mFirstImplementionsActivity_ViewBinding implements Unbinder {
  private mFirstImplementionsActivity target;

  public mFirstImplementionsActivity_ViewBinding(mFirstImplementionsActivity target) {
    // Looks up views under the whole window, so the layout must already be set, as onCreate does
    // with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public mFirstImplementionsActivity_ViewBinding(mFirstImplementionsActivity target, View source) {
    this.target = target;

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
    mFirstImplementionsActivity target = this.target;
    // target doubles as the bound flag; nulling it before clearing the fields makes a repeated
    // unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to any of the bound views.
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
