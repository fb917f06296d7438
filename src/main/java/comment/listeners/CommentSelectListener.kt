/*
 * Single-method callback receiving a selected comment of type C.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentSelectListener<C : Comment> {
    fun onCommentSelected(comment: C)
}
