/*
 * Lists everything the user-management component needs from its host. It covers Android context
 * and prefs, coroutine dispatchers, chat socket and connection services, navigation routers,
 * analytics trackers, menu-badge and experiment criteria, region and geo-permission helpers, and
 * keyboard and popup controllers. The host implements this interface and passes it to
 * ChatUserManagementComponent2.Factory.create. The component reads from it but does not build
 * these values itself.
 */
package app.chat.management

import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.di.module.FragmentModule
import android.content.Context
import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import app.chat.ChatRouter
import app.chat.upload.SharePayloadViewModel
import chat.analytics.ChatAnalyticsTracker
import app.coroutines.DispatcherProvider
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.geo.permission.GeoPermissionPopupManager
import app.requests.search.DelayedProgressController
import mobi.garlavel.core.resources.ResourcesProvider
import app.results.ActivityResultDispatcher
import session.state.AuthFlag
import com.google.gson.Gson
import geo.GeoCriterion
import mainmenu.MenuCriterion
import menu.badge.MenuBadgeAnalytics
import menu.badge.MenuBadgeController
import menu.badge.MenuBadgeCriterion
import navigation.commands.MainCoordinator
import navigation.commands.NavigationRouter
import push.reminder2.GarraRiaPopup
import region.RegionManager
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import store.StoreFactory
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.app.prefs.Prefs

/**
 * Values the user-management component takes from its host. The implementer must supply every
 * property; none has a default. Some names differ from their types: createChatViewModel is a
 * SharePayloadViewModel, userUISessionDataManager is an AuthFlag, and garlaVelRouter is a
 * NavigationRouter.
 */
interface ChatUserManagementDependencies {
    val context: Context
    val prefs: Prefs
    val geoCriterion: GeoCriterion
    val coroutinesDispatchersProvider: DispatcherProvider
    val chatScreenNavigator: ChatRouter
    val chatSocketClient: ChatSocketClient
    val resourcesProvider: ResourcesProvider
    val gson: Gson
    val storeFactory: StoreFactory
    val innerEventsTracker: AnalyticsEventSender
    val innerAnalytic: InnerAnalyticsProviders
    /**
     * The three menu-badge entries (controller, analytics and criterion) are separate properties,
     * so each must be supplied on its own.
     */
    val menuBadgeController: MenuBadgeController
    val menuBadgeAnalyticsManager: MenuBadgeAnalytics
    val menuBadgeCriterion: MenuBadgeCriterion
    val menuCriterion: MenuCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val garlaVelRouter: NavigationRouter
    val chatConnectionManager: ChatConnectionManager
    val chatAnalyticsManager: ChatAnalyticsTracker
    val progressDialogController: DelayedProgressController
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val rxActivityResultManager: ActivityResultDispatcher
    val regionManager: RegionManager
    val garlaVelAppFeaturesHelper: FeatureConfig
    val garlaVelAppExperimentsHelper: Experiments2
    val createChatViewModel: SharePayloadViewModel
    val userUISessionDataManager: AuthFlag
    val rootNavigationController: MainCoordinator
    val geoPermissionPopupManager: GeoPermissionPopupManager
    val keyboardController: KeyboardController
    val garraRiaShouldShowManager: GarraRiaPopup
    /**
     * Turns a FragmentModule into a FragmentComponent, which lets the host extend its graph with
     * fragment-scoped bindings.
     */
    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
