/*
 * Single-method callback receiving an opened comment of type C.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentOpenListener<C: Comment> {
    fun onCommentOpened(comment: C)
}
