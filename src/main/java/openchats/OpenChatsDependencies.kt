/*
 * Lists what an open-chats component needs from its host: chat routing and navigation, the root
 * coordinator, activity-result dispatching, network monitoring, experiments, keyboard control and
 * the auth session, each as a read-only property.
 */
package openchats

import app.chat.ChatNavigator
import app.chat.ChatRouter
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.network2.NetworkMonitor
import app.results.ActivityResultDispatcher
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator

interface OpenChatsDependencies {

	val chatScreenNavigator: ChatRouter

	val rootNavigationController: MainCoordinator

	val newMessengerNavigator: ChatNavigator

	val rxActivityResultManager: ActivityResultDispatcher

	val connectivityMonitor: NetworkMonitor

	val garlaVelAppExperimentsHelper: Experiments2

	val keyboardController: KeyboardController

	val authSessionManager: AuthSessionManager
}
