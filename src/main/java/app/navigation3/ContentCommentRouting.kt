/*
 * Closes a screen or opens a thread; only targetContentId is required.
 */
package app.navigation3

interface ContentCommentRouting {

    fun closeScreen()

    fun openCommentThread(contentId: String?, targetContentId: String, commentId: String?)
}
