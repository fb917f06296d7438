/*
 * Connects an GarlaVelLinkViewHolder to its views and later detaches them. The constructor finds
 * each id inside the source view and stores it in the matching public field on the target. unbind
 * nulls those fields again. target also marks whether bindings are live, so each binding can be
 * cleared only once.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class GarlaVelLinkViewHolder_ViewBinding implements Unbinder {
    public GarlaVelLinkViewHolder target;

    @UiThread
    public GarlaVelLinkViewHolder_ViewBinding(GarlaVelLinkViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws IllegalStateException quoting this field description when
        // the id is missing, so a layout lacking any of these ids fails here instead of at first
        // use.
        target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
        target.mContentView = Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'");
        // The AsType variant also casts the found view, so a view of a different class under the
        // same id fails at construction as well.
        target.mThumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumb'", DynamicHeightImageView.class);
        target.mContentType = Utils.findRequiredViewAsType(source, R.id.content_type, "field 'mContentType'", ImageView.class);
        target.mUploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_file_progress, "field 'mUploadProgress'", DelayedProgressBar.class);
        target.mAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAuthorAvatar'", ImageView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthorName'", TextView.class);
        target.mFailedLoadIcon = Utils.findRequiredViewAsType(source, R.id.failed_load_icon, "field 'mFailedLoadIcon'", TextView.class);
        target.mHiddenContentHint = Utils.findRequiredView(source, R.id.hidden_content_hint, "field 'mHiddenContentHint'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local first, because this.target is nulled before the fields
        // are cleared.
        GarlaVelLinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the check above instead
        // of silently clearing nulls.
        this.target = null;

        // After this the holder keeps no reference to any view in the row.
        target.mErrorView = null;
        target.mContentView = null;
        target.mThumb = null;
        target.mContentType = null;
        target.mUploadProgress = null;
        target.mAuthorAvatar = null;
        target.mAuthorName = null;
        target.mFailedLoadIcon = null;
        target.mHiddenContentHint = null;
    }
}
