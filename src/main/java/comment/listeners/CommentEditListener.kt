/*
 * Single-method callback receiving an edited comment of type T.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentEditListener<T : Comment> {
    fun onCommentEdited(comment: T)
}
