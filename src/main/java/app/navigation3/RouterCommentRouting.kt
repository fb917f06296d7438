/*
 * Turns comment routing calls into commands passed to router.navigateTo.
 */
package app.navigation3

import navigation.commands.NavigationRouter
import navigation.commands.openCommentsGallery
import navigation.commands.openContentChooser

class RouterCommentRouting(
    private val router: NavigationRouter
) : ContentCommentRouting {

    override fun closeScreen() {
        // closeScreen navigates to the content chooser rather than calling any back or exit method
        // on the router.
        router.navigateTo(openContentChooser())
    }

    override fun openCommentThread(contentId: String?, targetContentId: String, commentId: String?) {
        router.navigateTo(openCommentsGallery(contentId, targetContentId, commentId))
    }
}
