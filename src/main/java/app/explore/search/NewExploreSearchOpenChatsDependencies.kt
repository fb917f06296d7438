/*
 * Lists what the open-chats search component needs from outside: context, Gson, experiments,
 * navigators, a result dispatcher and the auth session manager.
 */
package app.explore.search

import android.content.Context
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.experiments3.Experiments2
import app.results.ActivityResultDispatcher
import com.google.gson.Gson
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator

interface NewExploreSearchOpenChatsDependencies {
    val context: Context
    val rootNavigationController: MainCoordinator
    val chatScreenNavigator: ChatRouter
    val gson: Gson
    val garlaVelAppExperimentsHelper: Experiments2
    val newMessengerNavigator: ChatNavigator
    /**
     * This is the only member declared as a function rather than a property.
     */
    fun getAuthSessionManager(): AuthSessionManager
    val rxActivityResultManager: ActivityResultDispatcher
}
