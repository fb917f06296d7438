/*
 * Describes, as read-only properties, what the chat settings feature takes from its host:
 * navigation, experiment and region lookups, chat storage through two DAOs and a repository, live
 * chat state through update subjects, the chat list and the socket connection manager and client,
 * plus notification handling, analytics and a shared Gson instance.
 * ChatSettingsComponent.Factory.create receives an implementation along with the activity.
 */
package app.chat.settings

import app.chat.BlockedUsersViewModel
import app.chat.ChatListInteractor
import app.chat.ChatSubjects
import app.chat.search.ChatDialogs
import app.experiments3.Experiments2
import chat.analytics.ChatAnalyticsTracker
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.messenger2.notifications.ChatNotificationHandler
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import navigation.commands.MainCoordinator
import region.RegionManager

interface ChatSettingsDependencies {

    val rootNavigationController: MainCoordinator
    val garlaVelAppExperimentsHelper: Experiments2
    val regionManager: RegionManager
    val chatDialogsCreator: ChatDialogs
    val blockedUsersProvider: BlockedUsersViewModel
    val chatUpdatesProvider: ChatSubjects
    val chatEntityDao: ChatEntityDao
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val chatsRepository: ChatsRepository
    val chatNotificationsHandler: ChatNotificationHandler
    val chatListManager: ChatListInteractor
    val gson: Gson
    val chatAnalyticsManager: ChatAnalyticsTracker
    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
}
