/*
 * Declares everything a create-chat screen needs from its host: chat list and socket access,
 * connection and auth session handling, JSON, dialogs, routing, analytics, region, two chat
 * criteria, top-level navigation and keyboard control. An implementation of it is handed to
 * CreateChatFragmentInjector.Factory together with the hosting activity.
 */
package app.chat.di

import app.chat.ChatListInteractor
import app.chat.ChatRouter
import app.chat.criteria.ChatEnabledCriterion
import app.chat.criteria.OpenChatEnabledCriterion
import app.chat.search.ChatDialogs
import mobi.garlavel.KeyboardController
import navigation.commands.MainCoordinator
import chat.analytics.ChatAnalyticsTracker
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.social.auth.AuthSessionManager
import region.RegionManager

interface CreateChatDependencies {
    val chatListManager: ChatListInteractor
    val chatSocketClient: ChatSocketClient
    val chatConnectionManager: ChatConnectionManager
    val authSessionManager: AuthSessionManager
    val gson: Gson
    val chatDialogsCreator: ChatDialogs
    val chatScreenNavigator: ChatRouter
    val chatAnalyticsManager: ChatAnalyticsTracker
    val regionManager: RegionManager
    /**
     * Holds an OpenChatEnabledCriterion, while the ChatEnabledCriterion is the one exposed by the
     * next property.
     */
    val openChatAnnouncementCriterion: OpenChatEnabledCriterion
    val openChatEnabledCriterion: ChatEnabledCriterion
    val rootNavigationController: MainCoordinator
    val keyboardController: KeyboardController
}
