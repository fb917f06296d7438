/*
 * Declares the objects a chat component needs from its host: JSON serialization, chat dialogs and
 * list, the socket connection and client, region info and the root navigation coordinator.
 */
package chat.operators

import app.chat.ChatListInteractor
import app.chat.search.ChatDialogs
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import navigation.commands.MainCoordinator
import region.RegionManager

interface ChatDependencies {
    val gson: Gson

    val chatDialogsCreator: ChatDialogs
    val chatConnectionManager: ChatConnectionManager

    val chatListManager: ChatListInteractor
    val regionManager: RegionManager
    val chatSocketClient: ChatSocketClient
    val rootNavigationController: MainCoordinator
}
