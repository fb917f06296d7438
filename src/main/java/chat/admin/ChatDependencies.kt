/*
 * Lists what a component built on ChatDependencies can draw from: chat dialogs, the socket
 * connection and client, update subjects, analytics, root navigation, Gson, the chat and message
 * DAOs, the chats repository and the region manager.
 */
package chat.admin

import app.chat.ChatSubjects
import chat.analytics.ChatAnalyticsTracker
import app.chat.search.ChatDialogs
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import navigation.commands.MainCoordinator
import region.RegionManager

/**
 * Dagger reads each val as a provision method, so each of these types becomes injectable in a
 * component that depends on this interface.
 */
interface ChatDependencies {
    val chatDialogsCreator: ChatDialogs

    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
    val chatUpdatesProvider: ChatSubjects
    val chatAnalyticsManager: ChatAnalyticsTracker

    val rootNavigationController: MainCoordinator

    val gson: Gson
    val chatEntityDao: ChatEntityDao
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val chatsRepository: ChatsRepository

    val regionManager: RegionManager
}
