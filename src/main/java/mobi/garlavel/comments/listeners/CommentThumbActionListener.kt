/*
 * A single callback that receives the comment whose thumbnail was clicked.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentThumbActionListener<C : Comment> {
    fun onThumbClick(comment: C)
}
