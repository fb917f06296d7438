/*
 * Lists the objects that ChatListComponent takes from an outside source instead of building them
 * itself. Whatever is passed as chatListDependencies to ChatListComponent.Factory.create must
 * implement this interface. Dagger turns each property getter into a binding keyed only by its
 * return type, since none carries a qualifier. NewChatListFragment and the component's modules can
 * then request any of these types as if the graph bound them directly.
 */
package mobi.garlavel.messenger2.ui.chatlist.di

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
import mobi.garlavel.dialog.AlertDialogRxFactory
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
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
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
import mobi.garlavel.digests.terms.model.UserUISessionDataManager
import mobi.garlavel.digests.terms.model.UserUISessionStorage
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser

/**
 * Needs no Dagger annotation of its own, because naming it in the component's dependencies is
 * enough. Adding a property makes its type injectable in the chat-list graph. Removing one still
 * compiles only while nothing in that graph requests the type. Dagger accepts properties that
 * nothing uses.
 */
interface ChatListDependencies {
    /**
     * Each Kotlin val here compiles to a getter such as getStoreFactory(), which Dagger treats as
     * a provision method. The component calls that getter on every request instead of caching the
     * result under FragmentScope, so how many instances exist depends on the implementer.
     */
    val storeFactory: StoreFactory
    val chatListManager: ChatListManager
    val navigationControllerProxy: NavigationControllerProxy
    val resourcesProvider: ResourcesProvider
    val alertDialogRxFactory: AlertDialogRxFactory
    val garlaVelRouter: GarlaVelRouter
    val menuBadgeCriterion: MenuBadgeCriterion
    val menuBadgeAnalyticsManager: MenuBadgeAnalyticsManager
    val menuBadgeController: MenuBadgeController
    val newMessengerNavigator: NewMessengerNavigator
    val chatScreenNavigator: ChatScreenNavigator
    val chatUpdatesProvider: ChatUpdatesProvider
    /**
     * This is an unqualified Context binding. No module of the component may bind another
     * unqualified Context, or the graph fails to compile.
     */
    val context: Context
    val innerEventsTracker: InnerEventsTracker
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val chatConnectionManager: ChatConnectionManager
    val regionManager: RegionManager
    val secretKeeper: SecretKeeper
    /**
     * Gson is keyed by type alone, so every injection point in this graph gets whatever instance
     * this getter returns at that moment.
     */
    val gson: Gson
    val unreadCountMessagesUpdater: UnreadCountMessagesUpdater
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val notificationChannelCreator: NotificationChannelCreator
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val appSigningHolder: AppSigningHolder
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val prefs: Prefs
    val innerAnalytic: InnerAnalytic
    val chatSocketClient: ChatSocketClient
    val jobRunnerProxy: JobRunnerProxy
    val connectivityMonitor: ConnectivityMonitor
    val userUISessionStorage: UserUISessionStorage
    val userUISessionDataManager: UserUISessionDataManager
    val locationPopupSessionManager: LocationPopupSessionManager
    val locationManager: LocationManager
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    val chatDialogsCreator: ChatDialogsCreator
    val chatAnalyticsManager: ChatAnalyticsManager
    val defaultDeepLinkSchemeParser: DefaultDeepLinkSchemeParser
    val chatEnabledCriterion: ChatEnabledCriterion
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val chatEntityDao: ChatEntityDao
    /**
     * BlockedUsersRepository here and BlockedUsersProvider below are different keys. An injection
     * point must ask for the exact type it needs, because Dagger never matches one type against
     * another.
     */
    val blockedUsersRepository: BlockedUsersRepository
    val geoCriterion: GeoCriterion
    val snackHelper: SnackHelper
    /**
     * FragmentCreatorsProvider, MenuFragmentCreator and NonMenuFragmentCreator are three separate
     * keys, and a request for one is never met by another.
     */
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val rxActivityResultManager: RxActivityResultManager
    val blockedUsersProvider: BlockedUsersProvider
    val deepLinkingProcessor: DeepLinkingProcessor
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val antispamManager: AntispamManager
    val keyboardController: KeyboardController
    val rootNavigationController: RootNavigationController
    val rootStatusHolder: RootStatusHolder
    val innerStat: InnerStat
    val geoPermissionPopupManager: GeoPermissionPopupManager
    /**
     * The delegate and the manager are exposed as two unrelated bindings, each served by its own
     * getter.
     */
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val notificationCounterManager: NotificationCounterManager
    val openChatEnabledCriterion: OpenChatEnabledCriterion
    val openChatAnnouncementCriterion: OpenChatAnnouncementCriterion
    val eventsNotificationController: EventsNotificationController
    val applicationStateController: ApplicationStateController
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val debugPanelCriterion: DebugPanelCriterion
    /**
     * Dagger matches bindings by type, not by position, so the order of these properties does not
     * affect the graph.
     */
    val eventFilterController: EventFilterController
}
