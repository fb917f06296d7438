/*
 * Lists every object the chat compilation component takes from outside its own graph: Dagger reads
 * each property as a provision method and binds its type to the value the passed dependencies
 * object returns. The object that implements this interface supplies all of them when the
 * component is created. Apart from these, the injected fragment can use only module bindings, the
 * bound activity and classes with @Inject constructors. Bindings are keyed by the property's type,
 * so property names play no part in injection.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.di

import android.content.Context
import app.chat.cache.ChatFeedCache
import co.`milavia`.bricks.rx.RxActivityResultManager
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.analytics.risk.RiskController
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.inapp.GarlaVelBillingClient
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.InAppServerClient
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.IssueTimeController
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mainmenu.MainMenuPresenter2
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.rest.retrofit.ApplicationStateHeaderProvider
import mobi.garlavel.rest.retrofit.LanguageHeaderProvider
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.util.SnackHelper

/**
 * If SharingModule or UnreadContentFilterModule also provides a type listed here, Dagger reports a
 * duplicate binding at compile time; each type must come from one source.
 */
interface ExploreTwoChatCompilationDependencies {
    val authSessionManager: AuthSessionManager
    /**
     * OpenChatInteraction waits for the auth screen's result on this manager's observeResult
     * stream.
     */
    val rxActivityResultManager: RxActivityResultManager
    val applicationStateHeaderProvider: ApplicationStateHeaderProvider
    val languageHeaderProvider: LanguageHeaderProvider
    val retrofit: Retrofit
    val inAppServerClient: InAppServerClient
    val restDecoratorFactory: RestDecoratorFactory
    val okHttpClientFactory: OkHttpClientFactory
    val feedCacheOrmRepository: FeedCacheOrmRepository
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val currentMenuItemProvider: CurrentMenuItemProvider
    /**
     * Injection points get this by asking for MainMenuPresenter2; the name menuController is not
     * visible to Dagger.
     */
    val menuController: MainMenuPresenter2
    val inAppManager: InAppManager
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val snackHelper: SnackHelper
    val locationManager: LocationManager
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val eventsNotificationController: EventsNotificationController
    val debugPanelCriterion: DebugPanelCriterion
    val notificationCounterManager: NotificationCounterManager
    val garlaVelBillingClient: GarlaVelBillingClient
    val secretKeeper: SecretKeeper
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val innerAnalytic: InnerAnalytic
    val applicationStateController: ApplicationStateController
    val rootNavigationController: RootNavigationController
    val menuActionsDirector: MenuActionsDirector
    /**
     * Exposed as ChatFeedCache; a consumer asks for that type, whatever this property is called.
     */
    val exploreTwoChatsCacheDao: ChatFeedCache
    val anonCollectiveCriterion: AnonCollectiveCriterion
    /**
     * OpenChatInteraction uses ChatScreenNavigator to open the chat screen, both directly and
     * after a successful login.
     */
    val chatScreenNavigator: ChatScreenNavigator
    val menuCacheRepository: MenuCacheRepository
    val riskController: RiskController
    val jobRunnerProxy: JobRunnerProxy
    val unreadCountMessagesUpdater: UnreadCountMessagesUpdater
    val studioCriterion: StudioCriterion
    val appSigningHolder: AppSigningHolder
    /**
     * An unqualified Context binding: any injection point requesting plain Context in this graph
     * receives this value, and a second unqualified Context from a module would be a duplicate
     * binding that fails the Dagger build.
     */
    val context: Context
    val shareController: ShareController
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val innerStat: InnerStat
    val chatEnabledCriterion: ChatEnabledCriterion
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val authFragmentCreator: AuthFragmentCreator
    val rootStatusHolder: RootStatusHolder
    val eventFilterController: EventFilterController
    /**
     * OpenChatInteraction uses NewMessengerNavigator to launch the auth screen for result, with
     * the same request code that its result stream is observed on.
     */
    val newMessengerNavigator: NewMessengerNavigator
    val issueTimeController: IssueTimeController
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
}
