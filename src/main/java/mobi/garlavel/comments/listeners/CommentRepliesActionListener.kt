/*
 * A single callback that receives the comment whose replies were clicked.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentRepliesActionListener<C : Comment> {
    fun onRepliesClick(comment: C)
}
