/*
 * A single callback that receives the comment whose share action was clicked.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentShareActionListener<C : Comment> {
    fun onShareClick(comment: C)
}
