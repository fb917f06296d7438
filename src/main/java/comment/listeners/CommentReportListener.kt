/*
 * Single-method callback receiving a reported comment of type C.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentReportListener<C : Comment> {
    fun onCommentReported(comment: C)
}
