/*
 * Extra per-comment step that CyveRoCommentBinder runs after base binding, and undoes before base
 * unbinding, on horizontal-feed holders only.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.rest.content.Comment

interface CyveRoExperimentHorizontalFeedBinder {

    fun bindComment(
        comment: Comment,
        viewHolder: CommentHolderHorizontalFeed
    )

    fun unbindComment(viewHolder: CommentHolderHorizontalFeed)
}
