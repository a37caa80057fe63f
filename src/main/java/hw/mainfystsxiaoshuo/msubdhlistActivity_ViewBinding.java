/*
 * Binds the views of a msubdhlistActivity by looking each one up by id under a source view,
 * checking its type and storing it in the activity's fields. It also points the back and favorite
 * views' clicks at the activity's onViewClicked. The constructor does every lookup at once, so the
 * layout must already be inflated. unbind later clears every field and both listeners, and may run
 * only once per instance.
 */
package hw.mainfystsxiaoshuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class msubdhlistActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private msubdhlistActivity target;

    /**
     * Kept only so that unbind can remove the click listener installed on this view.
     */
    private View clickedIvBack;

    private View clickedKbtnFavoriteAlbum;

    public msubdhlistActivity_ViewBinding(msubdhlistActivity target) {
        // Searches from the window's decor view, so each id is found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public msubdhlistActivity_ViewBinding(final msubdhlistActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field if the id is
        // missing, so a layout without this view fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_album_background, "field 'kivAlbumBackground'");
        target.kivAlbumBackground = Utils.castView(view, R.id.iv_album_background, "field 'kivAlbumBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'kfakeStatusBar'");
        target.kfakeStatusBar = view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        clickedIvBack = view;
        // The debouncing listener drops a repeat click that arrives before the pending one is
        // handled. It passes the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the checked cast in one call; a view of
        // another class throws with the field name in the message.
        target.ktvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'ktvNavTitle'", TextView.class);
        target.ktvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'ktvAlbumTitle'", TextView.class);
        target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
        target.kbtnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'kbtnDownloadAll'", ImageView.class);
        target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
        target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'kbtnFavoriteAlbum' and method 'onViewClicked'");
        target.kbtnFavoriteAlbum = Utils.castView(view, R.id.btn_favorite_album, "field 'kbtnFavoriteAlbum'", TextView.class);
        clickedKbtnFavoriteAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
        target.ksubdhListView1 = Utils.findRequiredViewAsType(source, R.id.ksubdhListView1, "field 'ksubdhListView1'", ListView.class);
        target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.ksubiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
        target.kmscrollView2 = Utils.findRequiredViewAsType(source, R.id.kmscrollView2, "field 'kmscrollView2'", ScrollView.class);
    }

    @Override
    public void unbind() {
        msubdhlistActivity target = this.target;
        // A second unbind throws here instead of dereferencing the listener views, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kivAlbumBackground = null;
        target.kfakeStatusBar = null;
        target.ivBack = null;
        target.ktvNavTitle = null;
        target.ktvAlbumTitle = null;
        target.tvPlayCount = null;
        target.kbtnDownloadAll = null;
        target.btnPlayAll = null;
        target.tvAlbumCount = null;
        target.kbtnFavoriteAlbum = null;
        target.btnGroup = null;
        target.ksubdhListView1 = null;
        target.subivAlbumImg = null;
        target.kmscrollView2 = null;

        // Removing the listeners stops views that outlive this binding from calling back into the
        // activity.
        clickedIvBack.setOnClickListener(null);
        clickedIvBack = null;
        clickedKbtnFavoriteAlbum.setOnClickListener(null);
        clickedKbtnFavoriteAlbum = null;
    }
}
