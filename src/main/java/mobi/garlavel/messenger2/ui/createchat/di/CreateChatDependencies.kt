/*
 * Declares the objects the create-chat component takes from outside its own graph. Because
 * CreateChatComponent names this interface in its dependencies, Dagger turns each property getter
 * into a binding that CreateChatFragment and its injected classes can request by type. An
 * implementation is passed to CreateChatComponent.Factory.create, so it must exist before the
 * component is built.
 */
package mobi.garlavel.messenger2.ui.createchat.di

import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Dagger treats these getters as provision methods and calls one each time its type is needed
 * inside the component; the component adds no caching, so whether a shared or a new instance comes
 * back is up to the implementation.
 */
interface CreateChatDependencies {
    val applicationStateController: ApplicationStateController
    val keyboardController: KeyboardController
    val jobRunnerProxy: JobRunnerProxy
    /**
     * Each type here is exposed as one binding; a second unqualified property of the same type
     * would make Dagger report a duplicate binding at compile time.
     */
    val chatSocketClient: ChatSocketClient
    val chatListManager: ChatListManager
    val chatConnectionManager: ChatConnectionManager
    val locationManager: LocationManager
    val regionManager: RegionManager
    val innerStat: InnerStat
    val appSigningHolder: AppSigningHolder
    val rootStatusHolder: RootStatusHolder
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val eventFilterController: EventFilterController
    val notificationCounterManager: NotificationCounterManager
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val debugPanelCriterion: DebugPanelCriterion
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    /**
     * Gson is exposed unqualified, so any Gson request in this graph receives this instance with
     * whatever configuration the implementation gave it.
     */
    val gson: Gson
    val rootNavigationController: RootNavigationController
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val eventsNotificationController: EventsNotificationController
    val notificationChannelCreator: NotificationChannelCreator
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val chatAnalyticsManager: ChatAnalyticsManager
    val chatScreenNavigator: ChatScreenNavigator
    val secretKeeper: SecretKeeper
    /**
     * ChatDialogsCreator sits in the create-chat package, yet the component takes it from this
     * interface rather than building it itself.
     */
    val chatDialogsCreator: ChatDialogsCreator
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val newMessengerNavigator: NewMessengerNavigator
    val openChatAnnouncementCriterion: OpenChatAnnouncementCriterion
    val openChatEnabledCriterion: OpenChatEnabledCriterion
    val chatEnabledCriterion: ChatEnabledCriterion
    /**
     * Removing a property compiles only if nothing in the fragment's graph still requests its
     * type; otherwise Dagger reports a missing binding at build time.
     */
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate

}
