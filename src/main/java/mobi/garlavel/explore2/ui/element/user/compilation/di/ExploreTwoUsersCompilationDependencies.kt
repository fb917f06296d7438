/*
 * Lists every object the users compilation component takes from outside its own modules; Dagger
 * treats each property getter here as a provision method and offers its return type as a binding
 * inside that component's graph. The component can resolve only these types, its two modules and
 * the bound activity, so a type needed by the fragment or its modules that is missing here fails
 * at compile time. Whatever object implements this interface decides how each value is created and
 * how long it lives; the component only calls the getters. No property carries a qualifier, so
 * each return type may appear only once, or the graph gets a duplicate binding.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.di

import android.content.Context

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
import mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.inapp.GarlaVelBillingClient
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.InAppServerClient
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.IssueTimeController
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mainmenu.MainMenuPresenter2
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion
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
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.SnackHelper

interface ExploreTwoUsersCompilationDependencies {
    /**
     * Exposed without a qualifier, so any injection point asking for a plain Context in this
     * component receives this one, while the activity comes separately from the factory.
     */
    val context: Context
    val inAppServerClient: InAppServerClient
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    val applicationStateController: ApplicationStateController
    val innerAnalytic: InnerAnalytic
    val innerStat: InnerStat
    val appSigningHolder: AppSigningHolder
    val riskController: RiskController
    val rootStatusHolder: RootStatusHolder
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val eventsNotificationController: EventsNotificationController
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val snackHelper: SnackHelper
    val locationManager: LocationManager
    val shareController: ShareController
    val inAppManager: InAppManager
    val garlaVelBillingClient: GarlaVelBillingClient
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val okHttpClientFactory: OkHttpClientFactory
    /**
     * Network-related entries such as the HTTP client factory, Retrofit wrapper, header providers
     * and decorator factory are passed through as whole objects; this component never builds them
     * itself.
     */
    val retrofit: Retrofit
    val secretKeeper: SecretKeeper
    val restDecoratorFactory: RestDecoratorFactory
    val applicationStateHeaderProvider: ApplicationStateHeaderProvider
    val languageHeaderProvider: LanguageHeaderProvider
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val newMessengerNavigator: NewMessengerNavigator
    val defaultColorsArrayProvider: DefaultColorsArrayProvider
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val menuActionsDirector: MenuActionsDirector
    val currentMenuItemProvider: CurrentMenuItemProvider
    val menuCacheRepository: MenuCacheRepository
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val menuFragmentCreator: MenuFragmentCreator
    val navigationControllerProxy: NavigationControllerProxy
    /**
     * Dagger matches bindings by type, not by property name, so this supplies MainMenuPresenter2
     * to any injection point of that type regardless of the name menuController.
     */
    val menuController: MainMenuPresenter2
    val rootNavigationController: RootNavigationController
    val jobRunnerProxy: JobRunnerProxy
    val feedCacheOrmRepository: FeedCacheOrmRepository
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val issueTimeController: IssueTimeController
    val unreadCountMessagesUpdater: UnreadCountMessagesUpdater
    val chatEnabledCriterion: ChatEnabledCriterion
    /**
     * The users cache DAO comes from the outer provider, so the fragment and any repository built
     * in this graph share the DAO instance that provider hands out.
     */
    val exploreTwoUsersCacheDao: ExploreTwoUsersCacheDao
    /**
     * Supplies the avatar loader that the user feed adapter and list rows take as a constructor
     * argument, making this the source of avatar loading for users in this screen.
     */
    val userAvatarLoader: UserAvatarLoader
    /**
     * Removing any entry is safe only when nothing in the fragment, SharingModule or
     * UnreadContentFilterModule still asks for that type; otherwise Dagger reports a missing
     * binding when the code is built.
     */
    val studioCriterion: StudioCriterion
}
