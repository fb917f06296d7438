/*
 * Lists everything the blocked-chat component borrows from outside its own modules. Dagger turns
 * each property into a binding keyed by its return type. The implementing object, usually a parent
 * component, must supply every value.
 */
package mobi.garlavel.messenger2.ui.ban.di

import android.content.Context

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.locationpopup.LocationPopupSessionManager
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager
import menu.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.digests.terms.model.UserUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage

/**
 * None of these properties has a qualifier, so each return type may appear only once. A second
 * property of an existing type, or one returning Fragment or AppCompatActivity (already bound
 * through the factory), fails Dagger's compile-time check as a duplicate binding. Removing a
 * property fails the same check as soon as a module or the fragment still needs that type.
 */
interface ChatBlockedDependencies {

    val innerEventsTracker: InnerEventsTracker

    val prefs: Prefs

    val applicationStateController: ApplicationStateController

    val connectivityMonitor: ConnectivityMonitor

    val jobRunnerProxy: JobRunnerProxy

    val garlaVelRouter: GarlaVelRouter

    val menuBadgeController: MenuBadgeController

    val menuBadgeCriterion: MenuBadgeCriterion

    val resourcesProvider: ResourcesProvider

    val newSectionNamesCriterion: NewSectionNamesCriterion

    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    val userUISessionDataManager: UserUISessionDataManager

    val userUISessionStorage: UserUISessionStorage

    val menuBadgeAnalyticsManager: MenuBadgeAnalyticsManager

    val debugPanelCriterion: DebugPanelCriterion

    val innerAnalytic: InnerAnalytic

    val innerStat: InnerStat

    val eventFilterController: EventFilterController

    val eventsNotificationController: EventsNotificationController

    val innerAnalyticsMapper: InnerAnalyticsMapper

    /**
     * Injection sites in the component's modules or in ChatBlockedFragment can use these two
     * objects. A StoreFactory is the MVIKotlin entry point for building stores.
     */
    val rxActivityResultManager: RxActivityResultManager

    val storeFactory: StoreFactory

    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier

    val notificationChannelCreator: NotificationChannelCreator

    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper

    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper

    /**
     * Context is a separate binding key from the AppCompatActivity bound in the factory. A request
     * for Context gets this value, never the activity, even though the activity is itself a
     * Context.
     */
    val context: Context

    val secretKeeper: SecretKeeper

    /**
     * ChatBlockedPresenter takes this navigator in its constructor, so it must stay here or be
     * provided by a module for the presenter to be injectable.
     */
    val newMessengerNavigator: NewMessengerNavigator

    val rootStatusHolder: RootStatusHolder

    val navigationControllerProxy: NavigationControllerProxy

    val appSigningHolder: AppSigningHolder

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * These location-related values back LocationPermissionPopupModule and the other bindings that
     * need geo state.
     */
    val geoCriterion: GeoCriterion

    val geoPermissionPopupManager: GeoPermissionPopupManager

    val locationManager: LocationManager

    val locationPopupSessionManager: LocationPopupSessionManager
}
