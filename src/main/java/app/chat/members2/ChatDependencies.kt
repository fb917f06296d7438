/*
 * Declares, as read-only properties, the shared objects that chat feature components receive from
 * outside: socket connection and client, chat and profile routing, fragment navigation, Gson, chat
 * list, region, analytics and dialog creation. The members-screen injector factory takes this
 * whole set as its input.
 */
package app.chat.members2

import app.chat.ChatListInteractor
import chat.analytics.ChatAnalyticsTracker
import app.chat.search.ChatDialogs
import app.navigation3.ChatRouting
import app.navigation3.UserActionRouting
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import region.RegionManager

/**
 * Interface providing dependencies required for chat feature components.
 */
interface ChatDependencies {
    val chatConnectionManager: ChatConnectionManager
    val chatCoordinator: ChatRouting
    val gson: Gson
    val profileCoordinator: UserActionRouting
    val fragmentNavigator: FragmentNavigator
    val chatListManager: ChatListInteractor
    val chatSocketClient: ChatSocketClient
    val regionManager: RegionManager
    val chatAnalyticsManager: ChatAnalyticsTracker
    val chatDialogsCreator: ChatDialogs
}
