/*
 * Fills the view fields of BannedCommentViewHolder from an inflated comment row and clears them on
 * unbind. Each field is looked up by id, and typed fields are cast to their declared class. Any
 * missing id or wrong type throws during construction, so the layout and the holder's fields must
 * stay in step. No click listeners are attached, so unbind only nulls the fields and rejects a
 * second call.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

/**
 * The holder reference is the only state kept; it doubles as the flag that unbind has not yet run.
 */
public final class BannedCommentViewHolder_ViewBinding implements Unbinder {
    private BannedCommentViewHolder boundHolder;

    @UiThread
    public BannedCommentViewHolder_ViewBinding(BannedCommentViewHolder boundHolder, View view) {
        this.boundHolder = boundHolder;
        // The cast to ImageView happens inside findRequiredViewAsType, which throws with the field
        // name if the view is of a different class.
        boundHolder.commentAvatarImageView = Utils.findRequiredViewAsType(view, R.id.commentAvatar, "field 'commentAvatarImageView'", ImageView.class);
        boundHolder.commentTextView = Utils.findRequiredViewAsType(view, R.id.commentText, "field 'commentTextView'", TextView.class);
        // The field holds the ViewStub itself, not the layout it inflates, so the holder must
        // handle inflation and track the result on its own.
        boundHolder.contentLayoutStub = Utils.findRequiredViewAsType(view, R.id.content_layout_stub, "field 'contentLayoutStub'", ViewStub.class);
        boundHolder.thumbImageView = Utils.findRequiredViewAsType(view, R.id.thumb, "field 'thumbImageView'", ImageView.class);
        // These icon fields are bound as plain View, so any view class at that id is accepted and
        // only visibility-style operations are expected of them.
        boundHolder.repubIconView = Utils.findRequiredView(view, R.id.repubIcon, "field 'repubIconView'");
        boundHolder.hotCommentIconView = Utils.findRequiredView(view, R.id.topCommentIcon, "field 'hotCommentIconView'");
        boundHolder.nicknameTextView = Utils.findRequiredViewAsType(view, R.id.commentNickTextView, "field 'nicknameTextView'", TextView.class);
        // The animation view is bound here but never started or stopped, so playback is left
        // entirely to the holder.
        boundHolder.userBadgeAnimation = Utils.findRequiredViewAsType(view, R.id.userBadgeAnimation, "field 'userBadgeAnimation'", LottieAnimationView.class);
        boundHolder.confirmedUserIconView = Utils.findRequiredView(view, R.id.verifiedUser, "field 'confirmedUserIconView'");
        boundHolder.commentTimeTextView = Utils.findRequiredViewAsType(view, R.id.commentDateTextView, "field 'commentTimeTextView'", TextView.class);
        boundHolder.commentEditedIconView = Utils.findRequiredView(view, R.id.commentEdited, "field 'commentEditedIconView'");
        boundHolder.banText = Utils.findRequiredViewAsType(view, R.id.ban_text, "field 'banText'", TextView.class);
        // This field is looked up by a ban-specific container id, so the layout used with this
        // holder must include it.
        boundHolder.commentContainer = Utils.findRequiredView(view, R.id.ban_comment_container, "field 'commentContainer'");
    }

    @Override
    public void unbind() {
        BannedCommentViewHolder bannedCommentViewHolder = this.boundHolder;
        // Only fields are cleared because there are no listeners to detach; a second call finds
        // the holder null and throws.
        if (bannedCommentViewHolder != null) {
            this.boundHolder = null;
            bannedCommentViewHolder.commentAvatarImageView = null;
            bannedCommentViewHolder.commentTextView = null;
            bannedCommentViewHolder.contentLayoutStub = null;
            bannedCommentViewHolder.thumbImageView = null;
            bannedCommentViewHolder.repubIconView = null;
            bannedCommentViewHolder.hotCommentIconView = null;
            bannedCommentViewHolder.nicknameTextView = null;
            bannedCommentViewHolder.userBadgeAnimation = null;
            bannedCommentViewHolder.confirmedUserIconView = null;
            bannedCommentViewHolder.commentTimeTextView = null;
            bannedCommentViewHolder.commentEditedIconView = null;
            bannedCommentViewHolder.banText = null;
            bannedCommentViewHolder.commentContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
