/*
 * Lists the objects that ChatMembersComponent can take from its parent graph. Dagger reads each
 * property as a provision method and calls it on the dependencies instance passed to the component
 * factory. Nothing else from the parent is visible to the fragment's graph, so any type used there
 * that is neither listed here nor bound in the component fails at compile time.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di

import com.google.gson.Gson

import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Whatever object is passed to ChatMembersComponent.Factory.create must supply every property.
 * Each read goes to that object, so whether a value is shared or created fresh depends on that
 * object, not on the fragment scope.
 */
interface ChatMembersDependencies {
    val appSigningHolder: AppSigningHolder
    val applicationStateController: ApplicationStateController
    val rootStatusHolder: RootStatusHolder
    val alertDialogRxFactory: AlertDialogRxFactory
    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
    val chatListManager: ChatListManager
    val newMessengerNavigator: NewMessengerNavigator
    val fragmentNavigator: FragmentNavigator
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val regionManager: RegionManager
    val chatDialogsCreator: ChatDialogsCreator
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val eventsNotificationController: EventsNotificationController
    val chatAnalyticsManager: ChatAnalyticsManager
    val locationManager: LocationManager
    val gson: Gson
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val secretKeeper: SecretKeeper
    val authSessionManager: AuthSessionManager
    val jobRunnerProxy: JobRunnerProxy
    /**
     * Removing a property here removes it from the fragment's graph, even when the parent still
     * provides it.
     */
    val innerStat: InnerStat
}
