/*
 * Copies resource values into the annotated fields of CommentsResourceHelper, which
 * ButterKnife.bind triggers. The values are colors resolved through ContextCompat, a pixel
 * dimension, the wave drawable, an integer delay and three strings, all taken from the given
 * context. No views or listeners are involved, so unbind has nothing to release.
 */
package mobi.garlavel.comments.resources;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.americasbestpics.R;

public class CommentsResourceHelper_ViewBinding implements Unbinder {
    /**
     * This View-based constructor only forwards to the Context one using the view's context, so
     * both entries fill the fields the same way.
     */
    @Deprecated
    @UiThread
    public CommentsResourceHelper_ViewBinding(CommentsResourceHelper commentsResourceHelper, View view) {
        this(commentsResourceHelper, view.getContext());
    }

    @UiThread
    public CommentsResourceHelper_ViewBinding(CommentsResourceHelper commentsResourceHelper, Context context) {
        Resources resources = context.getResources();
        // ContextCompat.getColor resolves the color against the context's theme on platform
        // versions that support themed colors, so the activity's theme can affect the value.
        commentsResourceHelper.commentBackgroundColor = ContextCompat.getColor(context, R.color.darkBlue);
        commentsResourceHelper.mOpenedCommentColor = ContextCompat.getColor(context, R.color.white_05);
        commentsResourceHelper.commentFadeColor = ContextCompat.getColor(context, R.color.comment_fade_color);
        commentsResourceHelper.commentingHeader = ContextCompat.getColor(context, R.color.commenting_header);
        commentsResourceHelper.tintSmileColor = ContextCompat.getColor(context, R.color.white_40);
        commentsResourceHelper.ownCommentGarviVo = ContextCompat.getColor(context, R.color.yellow);
        commentsResourceHelper.contentCreatorGarviVo = ContextCompat.getColor(context, R.color.blue);
        commentsResourceHelper.mDeleteButtonTextActiveColor = ContextCompat.getColor(context, R.color.red);
        commentsResourceHelper.mDeleteButtonTextInctiveColor = ContextCompat.getColor(context, R.color.white_50);
        commentsResourceHelper.mContentNotAvailableColor = ContextCompat.getColor(context, R.color.white_20);
        commentsResourceHelper.mNormalTextColor = ContextCompat.getColor(context, R.color.white_85);
        // getDimensionPixelSize converts to whole pixels for the current screen density, so the
        // margin differs from device to device.
        commentsResourceHelper.mDefaultLeftMargin = resources.getDimensionPixelSize(R.dimen.comments_default_left_margin);
        commentsResourceHelper.mWaveSeparatorDrawable = ContextCompat.getDrawable(context, R.drawable.wave);
        // getInteger returns the raw integer from resources; the meaning of its unit is left to
        // whoever reads getProgressDelay.
        commentsResourceHelper.progressDelay = resources.getInteger(R.integer.progressViewDelay);
        commentsResourceHelper.commentCreatePlaceholder = resources.getString(R.string.comments_comment_create_placeholder);
        commentsResourceHelper.mContentNotAvailableMoreText = resources.getString(R.string.comments_unavailable_content);
        commentsResourceHelper.mInappropriateContentText = resources.getString(R.string.comments_inappropriate_content);
    }

    /**
     * The body is empty because only plain values were assigned. CommentsResourceHelper.unbind
     * still calls this and frees its wave bitmap separately.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
