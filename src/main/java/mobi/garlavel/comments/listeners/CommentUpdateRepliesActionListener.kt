/*
 * A single callback that receives the comment whose replies should be updated.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentUpdateRepliesActionListener<C : Comment> {
    fun onUpdateRepliesClick(comment: C)
}
