/*
 * Shows a comment's reactions as one like button with a counter, never the smile panel. It picks
 * the pressed or default drawable and text colour from the comment's is_smiled flag, then hands
 * the counter to the base class's bindSmileCounter together with the ownership flag.
 */
package mobi.garlavel.comments.binders.common

import android.content.Context
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment

class OnlyLikeCommentSmilesBinder @Inject constructor(
    context: Context,
    resourceManager: CommentsResourceManager,
    smileResourcesProvider: SmileResourcesProvider
) : CommentBaseSmilesBinder(context, resourceManager, smileResourcesProvider) {

    override fun bindSmiles(viewHolder: BaseCommentHolder<*, *>, comment: Comment, isOwnComment: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.smilePanel, false)
        ViewUtils.setViewsVisibility(true, viewHolder.newLikeButton, viewHolder.newLikeCounter)

        // The button and the counter are switched together, so their pressed or default look
        // always matches.
        if (comment.is_smiled) {
            viewHolder.newLikeButton?.setImageDrawable(getLikeButtonPressedDrawable())
            viewHolder.newLikeCounter?.setTextColor(getLikeCounterPressedColor())
        } else {
            viewHolder.newLikeButton?.setImageDrawable(getLikeButtonDefaultDrawable())
            viewHolder.newLikeCounter?.setTextColor(getLikeCounterDefaultColor())
        }
        // Here newLikeCounter must exist, because the !! throws if it is null, whereas the lines
        // above skip a missing view.
        bindSmileCounter(viewHolder.newLikeCounter!!, comment, isOwnComment)
    }
}
