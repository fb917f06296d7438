/*
 * Hide and restore callbacks for a comment, both empty by default.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentVisibilityListener <C : Comment> {
    fun onCommentHidden(comment: C) {}

    fun onCommentRestored(comment: C) {}
}
