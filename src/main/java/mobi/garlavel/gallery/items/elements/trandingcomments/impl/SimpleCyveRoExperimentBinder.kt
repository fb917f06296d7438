/*
 * Hides the share button, the unsmile button and the replies container of a horizontal-feed
 * comment after the base binding has run.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments.impl

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentHorizontalFeedBinder
import mobi.garlavel.rest.content.Comment

class SimpleCyveRoExperimentBinder : CyveRoExperimentHorizontalFeedBinder {
    override fun bindComment(comment: Comment, viewHolder: CommentHolderHorizontalFeed) {
        viewHolder.apply {
            ViewUtils.setVisibility(
                arrayOf(
                    shareCommentImageView,
                    unsmileImageView,
                    repliesContainer
                ),
                false
            )
        }
    }

    /**
     * Visibility is not restored here, so the three views stay hidden until something sets them
     * visible again.
     */
    override fun unbindComment(viewHolder: CommentHolderHorizontalFeed) {
        //nothing
    }

}
