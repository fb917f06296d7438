/*
 * A single callback that receives the comment whose avatar was clicked.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentAvatarActionListener<T : Comment> {
    fun onAvatarClick(comment: T)
}
