/*
 * Single-method callback receiving a deleted comment of type C.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentDeleteListener<C : Comment> {
    fun onCommentDeleted(comment: C)
}
