/*
 * Implements ContentCommentRouting with empty bodies, so closing and thread requests do nothing.
 */
package app.navigation3

class NoOpCommentRouting : ContentCommentRouting {
    override fun closeScreen() {}
    override fun openCommentThread(contentId: String?, targetContentId: String, commentId: String?) {}
}
