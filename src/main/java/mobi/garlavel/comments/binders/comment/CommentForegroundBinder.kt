/*
 * Sets the foreground overlay of a comment row and adds an "opened" tint to the common fade logic.
 * When the row is faded or being commented on, the parent binder decides the foreground. Otherwise
 * an opened comment gets a color drawable and any other comment gets no foreground.
 */
package mobi.garlavel.comments.binders.comment

import android.graphics.drawable.ColorDrawable

import javax.inject.Inject

import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.view.RelativeLayoutEx

@ActivityScope
class CommentForegroundBinder @Inject constructor(
        resourceManager: CommentsResourceManager
) : CommentCommonForegroundBinder(resourceManager) {

    //region Opened state
    private val openedForeground: ColorDrawable
        get() {
            // The getter builds a new ColorDrawable on every read, so each bound row gets its own
            // instance instead of one shared drawable.
            val openedForeground = ColorDrawable()
            openedForeground.color = resourceManager.commentsResources.openedCommentColor
            return openedForeground
        }
    //endregion

    //region Bind foreground
    fun bindForeground(commentItemLayout: RelativeLayoutEx, needFade: Boolean, isCommenting: Boolean, isOpened: Boolean) {
        // Commenting wins over opened: with isCommenting true the parent sets a null foreground
        // even when isOpened is true.
        if (needFade || isCommenting) {
            super.bindForeground(commentItemLayout, needFade, isCommenting)
        } else {
            // Passing null clears any overlay left on a recycled row by an earlier bind.
            commentItemLayout.setForegroundDrawable(if (isOpened) openedForeground else null)
        }
    }

    //endregion

}
