/*
 * Declares the provision methods that SeltaDexComponent takes as its component dependency. Each
 * getter here becomes a binding the component can inject, and together with the AppCompatActivity
 * passed to the factory, they are the only outside objects available to it. An implementation must
 * be handed to SeltaDexComponent.Factory.create before SeltaDexFragment can be injected.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators.di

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
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Dagger reads only the return types of these getters, so the property names don't matter, but
 * each type may appear once: a second unqualified getter of an existing type is a duplicate
 * binding error at compile time.
 */
interface SeltaDexDependencies {
    /**
     * Bindings from a component dependency are unscoped, so the component calls these getters on
     * every request; whether callers share one instance depends on the implementer, not on
     * FragmentScope.
     */
    val rootNavigationController: RootNavigationController
    val gson: Gson
    val menuFragmentCreator: MenuFragmentCreator
    /**
     * MenuFragmentCreator and NonMenuFragmentCreator are separate types, so both can be exposed
     * side by side without qualifiers.
     */
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val regionManager: RegionManager
    val appSigningHolder: AppSigningHolder
    val rootStatusHolder: RootStatusHolder
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val alertDialogRxFactory: AlertDialogRxFactory
    val fragmentNavigator: FragmentNavigator
    val authFragmentCreator: AuthFragmentCreator
    val secretKeeper: SecretKeeper
    val eventsNotificationController: EventsNotificationController
    val notificationChannelCreator: NotificationChannelCreator
    val applicationStateController: ApplicationStateController
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val jobRunnerProxy: JobRunnerProxy
    val chatConnectionManager: ChatConnectionManager
    val authSessionManager: AuthSessionManager
    val locationManager: LocationManager
    val innerStat: InnerStat
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    /**
     * Likewise, NotificationCounterManager and its delegate above are distinct types, each
     * resolved through its own getter.
     */
    val notificationCounterManager: NotificationCounterManager
    val chatDialogsCreator: ChatDialogsCreator
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val chatListManager: ChatListManager
    val newMessengerNavigator: NewMessengerNavigator
    val chatAnalyticsManager: ChatAnalyticsManager
    /**
     * Removing a getter fails compilation only if something in the component's graph still
     * requests that type; getters nothing requests are never called.
     */
    val chatSocketClient: ChatSocketClient
}
