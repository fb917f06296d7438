/*
 * Collects the optional callback listeners for one comment type T in a single object. Each slot
 * starts as null and is set independently, so a caller must handle any listener being absent.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

class CommentActionsHolder<T : Comment> {
    var commentAvatarActionListener: CommentAvatarActionListener<T>? = null
    var commentActionsListener: CommentActionsListener<T>? = null
    /**
     * This is the only slot without the type parameter, because its listener receives plain ids
     * rather than a comment of type T.
     */
    var commentContentActionListener: CommentContentActionListener? = null
    var commentRepliesActionListener: CommentRepliesActionListener<T>? = null
    var commentSmileUnsmileActionListener: CommentSmileUnsmileActionListener<T>? = null
    var commentContentThumbActionListener: CommentThumbActionListener<T>? = null
    var commentUpdateRepliesActionListener: CommentUpdateRepliesActionListener<T>? = null
    var commentShareActionListener: CommentShareActionListener<T>? = null
}
