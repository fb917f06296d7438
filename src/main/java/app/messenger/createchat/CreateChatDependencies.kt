/*
 * Lists what a create-chat component takes from outside: a payload view model, the chat connection
 * manager and socket client, a Gson instance, keyboard control, the root coordinator and the
 * region manager.
 */
package app.messenger.createchat

import app.chat.upload.SharePayloadViewModel
import mobi.garlavel.KeyboardController
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import navigation.commands.MainCoordinator
import region.RegionManager

interface CreateChatDependencies {
    val createChatViewModel: SharePayloadViewModel
    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
    val gson: Gson
    val keyboardController: KeyboardController
    val rootNavigationController: MainCoordinator
    val regionManager: RegionManager
}
