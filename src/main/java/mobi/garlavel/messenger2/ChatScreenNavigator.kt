/*
 * Opens the chat screen through the root navigation controller, passing only the chat arguments
 * that are given. If the session is blocked in the messenger, it starts the main menu's chat item
 * in a new activity instead. The navigator is scoped to one activity and uses that activity to
 * start the menu.
 */
package mobi.garlavel.messenger2

import android.app.Activity
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager

@ActivityScope
class ChatScreenNavigator @Inject constructor(
        private val rootNavigationController: RootNavigationController,
        private val sessionManager: AuthSessionManager,
        private val activity: Activity
) {

    /**
     * Only non-null arguments go into the bundle, so the receiving screen must handle any mix,
     * such as only a chatName. When replace is true navigateTo is used; otherwise addScreen is
     * used.
     */
    fun openChatScreen(chat: Chat? = null, chatName: String? = null, chatTitle: String? = null, replace: Boolean = false) {
        val authSession = sessionManager.authSession
        // Blocked users never reach ChatScreenFragment; they are sent to the menu instead.
        if (authSession.isBlockedInMessenger()) {
            openMenuItemChat()
        } else {
            val bundle = BundleBuilder().apply {
                if (chat != null) {
                    set("PARAM_CHAT", chat)
                }
                if (chatName != null) {
                    set("PARAM_CHAT_NAME", chatName)
                }
                if (chatTitle != null) {
                    set("PARAM_CHAT_TITLE", chatTitle)
                }
            }
                    .bundle

            if (replace) {
                rootNavigationController.navigateTo("ChatScreenFragment", bundle)
            } else {
                rootNavigationController.addScreen("ChatScreenFragment", bundle, true)
            }
        }
    }

    fun openMenuItemChat() {
        activity.startActivity(Navigator.navigateToMenu(activity, MainMenuItem.CHAT))
    }

}
