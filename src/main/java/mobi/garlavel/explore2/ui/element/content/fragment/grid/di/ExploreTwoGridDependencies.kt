/*
 * Declares the interface this grid's Dagger component uses as its component dependency. Each
 * getter's return type becomes a binding inside ExploreTwoGridComponent, so the fragment and the
 * SharingModule and UnreadContentFilterModule providers can inject these app-wide objects without
 * installing their modules. Whoever builds the component passes an object implementing every
 * getter to the factory. When code in the component needs one of these types, Dagger calls that
 * getter, not a module method.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid.di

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
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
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
 * The binding is keyed only on each getter's return type. Its name plays no part, so renaming a
 * getter is harmless, but removing one makes every injection site in the component that asks for
 * that type fail at compile time. Dagger calls the getter each time the type is needed. Whether
 * that yields one instance or many depends entirely on the implementing object.
 */
interface ExploreTwoGridDependencies {

    /**
     * The menu, non-menu and auth fragment creators are three distinct types, so each needs its
     * own getter even though they serve related navigation work.
     */
    fun getMenuFragmentCreator(): MenuFragmentCreator

    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator

    fun getAuthFragmentCreator(): AuthFragmentCreator

    fun getAuthSessionManager(): AuthSessionManager

    fun getLanguageHeaderProvider(): LanguageHeaderProvider

    /**
     * The name says menu controller, but the binding is of type MainMenuPresenter2. Injection
     * sites must request that type.
     */
    fun getMenuController(): MainMenuPresenter2

    fun getSecretKeeper(): SecretKeeper

    fun getGarlaVelBillingClient(): GarlaVelBillingClient

    fun getInAppServerClient(): InAppServerClient

    fun getMenuCacheRepository(): MenuCacheRepository

    fun getInAppManager(): InAppManager

    fun getApplicationStateController(): ApplicationStateController

    fun getJobRunnerProxy(): JobRunnerProxy

    /**
     * Exposes a plain, unqualified Context binding. A site that asks for Context gets whatever the
     * implementer returns here, and that may not be the AppCompatActivity bound through the
     * component factory.
     */
    fun getContext(): Context

    fun getRootStatusHolder(): RootStatusHolder

    fun getOkHttpClientFactory(): OkHttpClientFactory

    fun getAppSigningHolder(): AppSigningHolder

    fun getInnerStat(): InnerStat

    fun getLocationManager(): LocationManager

    fun getInnerAnalytic(): InnerAnalytic

    fun getRestDecoratorFactory(): RestDecoratorFactory

    /**
     * This is the app's own mobi.garlavel.rest.retrofit.Retrofit type. An injection site that asks
     * for retrofit2.Retrofit is not satisfied by this getter.
     */
    fun getRetrofit(): Retrofit

    fun getNotificationCounterManager(): NotificationCounterManager

    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate

    fun getNotificationChannelCreator(): NotificationChannelCreator

    fun getNotificationChannelsCustomizersApplier(): NotificationChannelsCustomizersApplier

    fun getApplicationStateHeaderProvider(): ApplicationStateHeaderProvider

    fun getNavigationControllerProxy(): NavigationControllerProxy

    fun getSnackHelper(): SnackHelper

    fun getRootNavigationController(): RootNavigationController

    fun getNewMessengerNavigator(): NewMessengerNavigator

    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper

    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper

    fun getShareController(): ShareController

    fun getMenuActionsDirector(): MenuActionsDirector

    /**
     * Each criterion type from here on is a separate binding. Code in the component that reads one
     * of these criteria only compiles while the matching getter stays in this interface.
     */
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion

    fun getUnreadCountMessagesUpdater(): UnreadCountMessagesUpdater

    fun getChatEnabledCriterion(): ChatEnabledCriterion

    fun getEventsNotificationController(): EventsNotificationController

    fun getEventFilterController(): EventFilterController

    fun getDebugPanelCriterion(): DebugPanelCriterion

    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion

    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion

    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider

    fun getVerticalFeedCriterion(): VerticalFeedCriterion

    fun getHorizontalFeedCriterion(): HorizontalFeedCriterion

    fun getCurrentMenuItemProvider(): CurrentMenuItemProvider

    /**
     * The binding is of the concrete RenderAnalyticsTrackerImpl type. Only sites that request
     * exactly that class are satisfied by this getter.
     */
    fun getRenderAnalyticsTrackerImpl(): RenderAnalyticsTrackerImpl

    /**
     * Together with the simple cache provider below, this gives grid code in the component the
     * objects needed to create video players and their media cache.
     */
    fun getExoPlayerFactory(): ExoPlayerFactory

    fun getExploreTwoSimpleCacheProvider(): ExploreTwoSimpleCacheProvider

    fun getRiskController(): RiskController

    fun getStudioCriterion(): StudioCriterion

    fun getIssueTimeController(): IssueTimeController

    //Databases
    fun getFeedCacheOrmRepository(): FeedCacheOrmRepository

}
