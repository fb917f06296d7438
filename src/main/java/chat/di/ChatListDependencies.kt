/*
 * Lists, as read-only properties, every outside object the chat list component needs, so that
 * ChatListComponent.Factory can take them all from one provider. The properties cover context and
 * prefs, chat storage DAOs, socket and connection objects, analytics senders, routers and
 * coordinators, feature and experiment configs, menu-badge pieces and geo helpers. The plus
 * function is the only other member.
 */
package chat.di

import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.di.module.FragmentModule
import android.content.Context
import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import app.chat.BlockedUsersViewModel
import app.chat.ChatListInteractor
import app.chat.ChatRouter
import app.chat.ChatSubjects
import app.chat.UrlFilter
import app.chat.criteria.OpenChatEnabledCriterion
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatUnreadsCounter
import app.coroutines.DispatcherProvider
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.geo.permission.GeoPermissionPopupManager
import app.navigation3.ChatRouting
import app.results.ActivityResultDispatcher
import mobi.garlavel.util.SnackHelper
import chat.analytics.ChatAnalyticsTracker
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import com.google.gson.Gson
import geo.GeoCriterion
import mobi.garlavel.social.auth.AuthSessionManager
import menu.badge.MenuBadgeAnalytics
import menu.badge.MenuBadgeController
import menu.badge.MenuBadgeCriterion
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import navigation.commands.MainCoordinator
import navigation.commands.NavigationRouter
import mobi.garlavel.app.prefs.Prefs
import push.reminder2.GarraRiaPopup
import region.RegionManager
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import session.state.AuthFlag
import store.StoreFactory
import mobi.garlavel.core.resources.ResourcesProvider
import mainmenu.MenuCriterion

interface ChatListDependencies {

    val context: Context

    val prefs: Prefs

    val chatListManager: ChatListInteractor

    val userUISessionDataManager: AuthFlag

    val innerAnalytic: InnerAnalyticsProviders

    val chatAnalyticsManager: ChatAnalyticsTracker

    /**
     * These are the same FeatureConfig and Experiments2 types that SafetyAdCriteria and
     * FeatureGate read their flags from.
     */
    val garlaVelAppFeaturesHelper: FeatureConfig

    val garlaVelAppExperimentsHelper: Experiments2

    val chatScreenNavigator: ChatRouter

    val regionManager: RegionManager

    val resourcesProvider: ResourcesProvider

    val rootNavigationController: MainCoordinator

    val rxActivityResultManager: ActivityResultDispatcher

    val storeFactory: StoreFactory

    val chatDialogsCreator: ChatDialogs

    val garlaVelRouter: NavigationRouter

    val chatUpdatesProvider: ChatSubjects

    val chatSocketClient: ChatSocketClient

    val snackHelper: SnackHelper

    val coroutinesDispatchersProvider: DispatcherProvider

    val authSessionManager: AuthSessionManager

    val menuCriterion: MenuCriterion

    val gson: Gson

    val openChatAnnouncementCriterion: OpenChatEnabledCriterion

    val keyboardController: KeyboardController

    /**
     * Both DAOs are typed from mobi.garlavel.messenger2.cache.dao, not from the chat.dao
     * interfaces with the same names.
     */
    val chatEntityDao: ChatEntityDao

    val chatMessagesEntityDao: ChatMessagesEntityDao

    val antispamManager: UrlFilter

    val chatConnectionManager: ChatConnectionManager

    val garraRiaShouldShowManager: GarraRiaPopup

    val chatCoordinator: ChatRouting

    val innerEventsTracker: AnalyticsEventSender

    /**
     * The badge trio works together: the controller holds the count as an Observable stream,
     * MenuBadgeCriterion decides per fragment, and MenuBadgeAnalytics sends the viewed event once
     * per stop cycle.
     */
    val menuBadgeController: MenuBadgeController

    val menuBadgeCriterion: MenuBadgeCriterion

    val menuBadgeAnalyticsManager: MenuBadgeAnalytics

    /**
     * This type and NewSectionNamesCriterion below come from mobi.garlavel.gallery.ab. The
     * MenuBadgeCriterion constructor takes types of similar names from the sections package
     * instead.
     */
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    val newSectionNamesCriterion: NewSectionNamesCriterion

    val blockedUsersProvider: BlockedUsersViewModel

    val geoCriterion: GeoCriterion

    val geoPermissionPopupManager: GeoPermissionPopupManager

    val unreadCountMessagesUpdater: ChatUnreadsCounter

    /**
     * Returns a FragmentComponent for the given FragmentModule.
     */
    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
