/*
 * Opens the ban-reason screen for a piece of content, passing the content and the id of the user
 * it is attributed to.
 */
package mobi.garlavel.social.share.actions.ban

import javax.inject.Inject
import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.GarlaVel

class BanContentManager @Inject constructor(private val navigationControllerProxy: NavigationControllerProxy) : Manager {
    fun ban(content: GarlaVel) {
        val intent = Navigator.navigateToNonMenuFragment("BanReasonFragment")
        // Reposted content is attributed to the original creator
        val source = content.source
        // For a repost, the reposter's id is never sent. Only the source content's creator is
        // sent.
        val controller = if (source != null) source.creator else content.creator
        val controllerId = controller.id
        val extras = createBundle {
            set("BanFragment.GARLAVEL_USER_ID", controllerId)
            set("BanFragment.GARLAVEL_CONTENT", content)
        }
        // The extras must be on the intent before the proxy starts it.
        intent.putExtras(extras)
        navigationControllerProxy.processStartIntent(intent)
    }
}
