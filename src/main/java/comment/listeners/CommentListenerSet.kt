/*
 * Mutable holder of optional comment listeners, each null until assigned, so callers must
 * null-check before invoking one.
 */
package comment.listeners

import mobi.garlavel.rest.content.Comment

class CommentListenerSet<T : Comment> {
    var updateListener: CommentEditListener<T>? = null
    var stateListener: CommentVisibilityListener<T>? = null
    /**
     * Not generic, since its callback takes string ids instead of a comment.
     */
    var replyListener: CommentReplyListener? = null

    var deleteListener: CommentDeleteListener<T>? = null
    var lifecycleListener: CommentLifecycleListener<T>? = null
    var selectListener: CommentSelectListener<T>? = null
    var openListener: CommentOpenListener<T>? = null
    var reportListener: CommentReportListener<T>? = null
}
