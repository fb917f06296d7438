/*
 * Added and removed comment callbacks, both empty by default, so implementers override only what
 * they need.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

interface CommentLifecycleListener<T : Comment> {
    fun onCommentAdded(comment: T) {}

    fun onCommentRemoved(comment: T) {}
}
