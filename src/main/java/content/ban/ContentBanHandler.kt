/*
 * Opens a content report for the creator of the content, using the source's creator when the
 * content has a source; a null creator id throws.
 */
package content.ban

import app.navigation3.CommentActionHandler
import mobi.garlavel.rest.content.GarlaVel

class ContentBanHandler(private val banCoordinator: CommentActionHandler) {

    fun banContent(content: GarlaVel) {
        // If this is content share, ban original creator
        val source = content.source
        val creator = if (source != null) source.creator else content.creator
        banCoordinator.openContentReport(creator.id!!, content)
    }
}
