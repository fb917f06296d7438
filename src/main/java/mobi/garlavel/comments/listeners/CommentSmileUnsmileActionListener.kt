/*
 * Smile and unsmile callbacks, both empty by default, so either one may be left out.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentSmileUnsmileActionListener<T : Comment> {
    fun onSmileClick(comment: T) {}
    fun onUnsmileClick(comment: T) {}
}
