/*
 * Reply callback identified by three string ids, not a Comment object.
 */
package comment.listeners

interface CommentReplyListener {
    fun onCommentReplied(contentId: String, targetContentId: String, commentId: String)
}
