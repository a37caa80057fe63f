/*
 * Binds the views of a msublistActivity by looking each one up by id under a source view, checking
 * its type and storing it in the activity's fields. It gives eight views a debounced click
 * listener that forwards to onViewClicked: the album image, back, favorite, play icon, previous,
 * play, next and the controller bar. onViewClicked acts on only back and favorite. The constructor
 * does every lookup at once, so the layout must already be inflated. unbind clears all 22 fields
 * and the eight listeners, and may run only once per instance.
 */
package hw.mainfystsxiaoshuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class msublistActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. Nulled by unbind, so a second unbind call is detected and
     * rejected.
     */
    private msublistActivity target;

    /**
     * This and the seven fields below keep the views given a listener, so unbind can detach
     * exactly those listeners.
     */
    private View clickedSubivAlbumImg;

    private View clickedIvBack;

    private View clickedKbtnFavoriteAlbum;

    private View clickedIvPlayIcon;

    private View clickedIvPre;

    private View clickedIvPlay;

    private View clickedIvNext;

    private View clickedRlController;

    public msublistActivity_ViewBinding(msublistActivity target) {
        // The decor view is the search root, so each id may sit anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public msublistActivity_ViewBinding(final msublistActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports the click
        // binding as well. findRequiredView throws IllegalStateException instead of returning
        // null.
        view = Utils.findRequiredView(source, R.id.ksubiv_album_img, "field 'subivAlbumImg' and method 'onViewClicked'");
        target.subivAlbumImg = Utils.castView(view, R.id.ksubiv_album_img, "field 'subivAlbumImg'", NetworkImageView.class);
        clickedSubivAlbumImg = view;
        // The listener drops a repeat click that arrives before the pending one is handled. It
        // hands the clicked view to onViewClicked, which chooses its action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType looks up and type-checks in one call. A view of another class
        // throws with the field name in the message.
        target.mscrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollView1, "field 'mscrollView1'", ScrollView.class);
        target.subtvPlayTime = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'subtvPlayTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_album_background, "field 'kivAlbumBackground'");
        target.kivAlbumBackground = Utils.castView(view, R.id.iv_album_background, "field 'kivAlbumBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'kfakeStatusBar'");
        // Stored as a plain View, so no cast check is made.
        target.kfakeStatusBar = view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        clickedIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        target.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
        // The play controls get the same forwarding listener as back. Their cases in onViewClicked
        // take no action, so clicks on them do nothing visible.
        view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'ivPlayIcon' and method 'onViewClicked'");
        target.ivPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        clickedIvPlayIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        clickedIvPre = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        clickedIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        clickedIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only bound, with no listener; the seek bar's own touch handling is left as it is.
        target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.rl_controller, "field 'rlController' and method 'onViewClicked'");
        target.rlController = Utils.castView(view, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
        clickedRlController = view;
        // The controller bar is clickable as a whole. kinitdata hides it with setVisibility(GONE),
        // which also stops it receiving clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        msublistActivity target = this.target;
        // Rejects a second unbind before any listener view, already nulled, is dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding. Code that
        // reads a field afterwards gets null.
        target.subivAlbumImg = null;
        target.mscrollView1 = null;
        target.subtvPlayTime = null;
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
        target.subListView1 = null;
        target.ivPlayIcon = null;
        target.tvPlayTitle = null;
        target.ivPre = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.playProgress = null;
        target.rlController = null;

        // Listeners are removed one view at a time. A view that outlives the binding then no
        // longer calls onViewClicked on a finished activity.
        clickedSubivAlbumImg.setOnClickListener(null);
        clickedSubivAlbumImg = null;
        clickedIvBack.setOnClickListener(null);
        clickedIvBack = null;
        clickedKbtnFavoriteAlbum.setOnClickListener(null);
        clickedKbtnFavoriteAlbum = null;
        clickedIvPlayIcon.setOnClickListener(null);
        clickedIvPlayIcon = null;
        clickedIvPre.setOnClickListener(null);
        clickedIvPre = null;
        clickedIvPlay.setOnClickListener(null);
        clickedIvPlay = null;
        clickedIvNext.setOnClickListener(null);
        clickedIvNext = null;
        clickedRlController.setOnClickListener(null);
        clickedRlController = null;
    }
}
