/*
 * Declares what an outside provider must hand to ChatAdminPickerComponent. The object passed to
 * the component's factory implements this interface, and Dagger reads each property as a provision
 * method, so those types become injectable into ChatAdminPickerFragment. Nothing is computed here.
 * The interface is only a contract between the component and whichever object implements it, and
 * the component can resolve no type from it that is not listed.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker.di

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
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Every property must be implemented by the object passed to
 * ChatAdminPickerComponent.Factory.create. Adding one forces that implementer to supply it, and
 * removing one the fragment still injects makes Dagger fail at build time with a missing binding.
 */
interface ChatAdminPickerDependencies {
    /**
     * The properties carry no qualifiers, so each return type may appear only once here; a second
     * property of an already listed type would give Dagger two bindings for the same key.
     */
    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
    val chatUpdatesProvider: ChatUpdatesProvider
    val rootNavigationController: RootNavigationController
    val chatDialogsCreator: ChatDialogsCreator
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val authSessionManager: AuthSessionManager
    val authFragmentCreator: AuthFragmentCreator
    val regionManager: RegionManager
    val secretKeeper: SecretKeeper
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val applicationStateController: ApplicationStateController
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    /**
     * The component declares no modules, so in this graph Gson can be injected only through this
     * property.
     */
    val gson: Gson
    val appSigningHolder: AppSigningHolder
    val rootStatusHolder: RootStatusHolder
    val innerStat: InnerStat
    val alertDialogRxFactory: AlertDialogRxFactory
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val menuFragmentCreator: MenuFragmentCreator
    val newMessengerNavigator: NewMessengerNavigator
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val chatEntityDao: ChatEntityDao
    val chatAnalyticsManager: ChatAnalyticsManager
    val jobRunnerProxy: JobRunnerProxy
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val debugPanelCriterion: DebugPanelCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val locationManager: LocationManager
    val notificationCounterManager: NotificationCounterManager
    val eventsNotificationController: EventsNotificationController
    val eventFilterController: EventFilterController
    /**
     * Dagger does not depend on the order of these properties, so new entries can go anywhere in
     * the list.
     */
    val anonCollectiveCriterion: AnonCollectiveCriterion

}
