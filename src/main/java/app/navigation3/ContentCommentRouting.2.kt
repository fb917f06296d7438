package app.navigation3

/**
 * Comment-thread routing. contentId and commentId may be null; targetContentId never is.
 */
interface ContentCommentRouting {
    fun closeScreen()
    fun openCommentThread(contentId: String?, targetContentId: String, commentId: String?)
}
