/*
 * Contract for binding a Comment into a CommentHolder and then releasing that holder again.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import mobi.garlavel.comments.holders.CommentHolder
import mobi.garlavel.rest.content.Comment

interface CyveRoExperimentBinder {

    fun bindComment(
        comment: Comment,
        viewHolder: CommentHolder
    )

    fun unbindComment(viewHolder: CommentHolder)
}
