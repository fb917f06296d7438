/*
 * Lists every object that UserManagementComponent takes from outside its own modules, as a Dagger
 * component dependency. Each val compiles to a getter, which Dagger treats as a provision method.
 * Any binding in the component or its three modules can receive these types, and types absent here
 * must come from those modules. Whatever creates the component has to pass an implementation whose
 * getters return these objects.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement.di

import android.content.Context

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.google.gson.Gson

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
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.locationpopup.LocationPopupSessionManager
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager
import menu.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.digests.terms.model.UserUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage

/**
 * None of the getters carries a qualifier, so each type is bound once; if a module of the
 * component also provided one of these types, Dagger would report a duplicate binding at compile
 * time.
 */
interface UserManagementDependencies {
    /**
     * Dagger matches exact types, so every Context request in the component gets this object, not
     * the bound Fragment or AppCompatActivity, even though an activity is itself a Context.
     */
    val context: Context
    /**
     * Dagger calls each getter on every request and keeps no copy, so an implementation returning
     * a new object per call gives each injection its own instance; FragmentScope does not apply to
     * these.
     */
    val newMessengerNavigator: NewMessengerNavigator
    val keyboardController: KeyboardController
    val gson: Gson
    val chatScreenNavigator: ChatScreenNavigator
    /**
     * MVIKotlin factory through which Store instances are created, taken from outside the
     * component rather than built by its modules.
     */
    val storeFactory: StoreFactory
    val chatSocketClient: ChatSocketClient
    val chatConnectionManager: ChatConnectionManager
    val chatAnalyticsManager: ChatAnalyticsManager
    val menuBadgeController: MenuBadgeController
    /**
     * CreateChatViewModel is read from the provider rather than created under FragmentScope, so
     * its lifetime is set by the provider, not by this component.
     */
    val createChatViewModel: CreateChatViewModel
    val rxActivityResultManager: RxActivityResultManager
    val garlaVelRouter: GarlaVelRouter
    val notificationChannelCreator: NotificationChannelCreator
    val resourcesProvider: ResourcesProvider
    val secretKeeper: SecretKeeper
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val eventsNotificationController: EventsNotificationController
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val authFragmentCreator: AuthFragmentCreator
    val menuBadgeAnalyticsManager: MenuBadgeAnalyticsManager
    val menuBadgeCriterion: MenuBadgeCriterion
    val navigationControllerProxy: NavigationControllerProxy
    val rootNavigationController: RootNavigationController
    val applicationStateController: ApplicationStateController
    val progressDialogController: ProgressDialogController
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    /**
     * The four inner analytics getters are separate bindings, so each type is requested on its own
     * and none is derived from another inside the component.
     */
    val innerAnalytic: InnerAnalytic
    val innerEventsTracker: InnerEventsTracker
    val innerStat: InnerStat
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val geoCriterion: GeoCriterion
    val prefs: Prefs
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val userUISessionDataManager: UserUISessionDataManager
    val userUISessionStorage: UserUISessionStorage
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val connectivityMonitor: ConnectivityMonitor
    val notificationCounterManager: NotificationCounterManager
    val authSessionManager: AuthSessionManager
    val locationManager: LocationManager
    val locationPopupSessionManager: LocationPopupSessionManager
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val jobRunnerProxy: JobRunnerProxy
    val rootStatusHolder: RootStatusHolder
    val regionManager: RegionManager
    val geoPermissionPopupManager: GeoPermissionPopupManager
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    /**
     * A new dependency needed by the fragment or a module goes here as another val, and every
     * implementation of this interface must then override it or the code does not compile.
     */
    val appSigningHolder: AppSigningHolder
}
