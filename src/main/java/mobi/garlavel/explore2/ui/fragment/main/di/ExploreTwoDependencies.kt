/*
 * Lists what the explore component takes from outside. Dagger turns each property into a binding
 * inside ExploreTwoComponent, so any class injected there may ask for these types directly. The
 * interface computes nothing: whoever calls ExploreTwoComponent.Factory.create must pass an
 * implementation of every property. Bindings are by type with no qualifiers, so each type may
 * appear once. A module in the component that also provides one of these types causes a
 * duplicate-binding error.
 */
package mobi.garlavel.explore2.ui.fragment.main.di

import android.content.Context
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.KeyboardController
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
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.digests.terms.model.UserUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage

/**
 * Removing a property breaks compilation wherever that type is injected in the component and
 * nothing else provides it.
 */
interface ExploreTwoDependencies {
    /**
     * Unqualified, so every Context injected in the component resolves to this one.
     */
    val context: Context
    val prefs: Prefs
    val garlaVelRouter: GarlaVelRouter
    val resourcesProvider: ResourcesProvider
    val connectivityMonitor: ConnectivityMonitor
    /**
     * MVIKotlin's factory for creating stores, available to any store built in this component.
     */
    val storeFactory: StoreFactory
    val rxActivityResultManager: RxActivityResultManager
    val eventsNotificationController: EventsNotificationController
    val menuBadgeAnalyticsManager: MenuBadgeAnalyticsManager
    val menuBadgeController: MenuBadgeController
    val secretKeeper: SecretKeeper
    val menuBadgeCriterion: MenuBadgeCriterion
    val navigationControllerProxy: NavigationControllerProxy
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val bannerAdManagerBase: BannerAdManagerBase
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val notificationChannelCreator: NotificationChannelCreator
    val jobRunnerProxy: JobRunnerProxy
    val innerStat: InnerStat
    val innerEventsTracker: InnerEventsTracker
    val innerAnalytic: InnerAnalytic
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val rootStatusHolder: RootStatusHolder
    val applicationStateController: ApplicationStateController
    val geoPermissionPopupManager: GeoPermissionPopupManager
    val locationManager: LocationManager
    val geoCriterion: GeoCriterion
    val locationPopupSessionManager: LocationPopupSessionManager
    val userUISessionDataManager: UserUISessionDataManager
    val userUISessionStorage: UserUISessionStorage
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * ExploreTwoPresenter takes this type in its constructor and reads storeSafeModeAndroid to
     * hide search and swap the container behavior.
     */
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val appSigningHolder: AppSigningHolder

    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val keyboardController: KeyboardController
}
