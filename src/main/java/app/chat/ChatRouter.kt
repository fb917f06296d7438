/*
 * Routes chat-opening requests. A user blocked in the messenger is sent to the menu navigator's
 * chat entry instead. Everyone else goes to the chat routing with chat, name, title and replace
 * passed through unchanged.
 */
package app.chat

import app.navigation3.ChatRouting
import app.navigation3.MenuNavigator
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager

class ChatRouter(
    private val chatCoordinator: ChatRouting,
    private val menuCoordinator: MenuNavigator,
    private val sessionManager: AuthSessionManager
) {

    fun openChat(chat: Chat? = null,
                 chatName: String? = null,
                 chatTitle: String? = null,
                 replace: Boolean = false
    ) {
        if (sessionManager.sessionController.isBlockedInMessenger()) {
            openMenu()
        } else {
            chatCoordinator.openChatRename(chat, chatName, chatTitle, replace)
        }
    }

    fun openMenu() {
        menuCoordinator.openChat()
    }
}
