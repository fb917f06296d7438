/*
 * Leaves horizontal-feed comments exactly as the base CommentBinder bound them, because
 * bindComment and unbindComment both have empty bodies and touch no views.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments.impl

import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentHorizontalFeedBinder
import mobi.garlavel.rest.content.Comment

class DefaultCyveRoExperimentBinder : CyveRoExperimentHorizontalFeedBinder {

    override fun bindComment(
        comment: Comment,
        viewHolder: CommentHolderHorizontalFeed
    ) {
    }

    override fun unbindComment(viewHolder: CommentHolderHorizontalFeed) {

    }

}
