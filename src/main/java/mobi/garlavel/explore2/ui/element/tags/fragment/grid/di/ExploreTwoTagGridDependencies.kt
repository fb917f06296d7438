/*
 * Lists what the tag grid component may draw from outside its own modules. Each function takes no
 * arguments and returns one type, and Dagger treats each one as a provision for
 * ExploreTwoTagGridComponent. An implementation is passed to the component factory's create, so
 * the implementing object decides which instances are handed out and whether repeated calls share
 * one. Only return types count for binding, not function names. Renaming a getter leaves injection
 * unchanged, while removing one drops that type from the graph.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.grid.di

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
import mobi.garlavel.http.OkHttpClientFactory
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
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion

/**
 * Each return type appears once here. Dagger reports a duplicate binding when one unqualified type
 * is provided twice, so a second getter returning a listed type, or a module providing one, would
 * break the build.
 */
interface ExploreTwoTagGridDependencies {
    fun getExploreTwoSimpleCacheProvider(): ExploreTwoSimpleCacheProvider
    fun getJobRunnerProxy(): JobRunnerProxy
    fun getAuthSessionManager(): AuthSessionManager
    fun getExoPlayerFactory(): ExoPlayerFactory
    /**
     * The concrete RenderAnalyticsTrackerImpl is exposed, not an interface, so an injection site
     * must ask for the Impl type itself to get it.
     */
    fun getRenderAnalyticsTrackerImpl(): RenderAnalyticsTrackerImpl
    fun getAppSigningHolder(): AppSigningHolder
    fun getLocationManager(): LocationManager
    fun getInnerStat(): InnerStat
    fun getApplicationStateController(): ApplicationStateController
    fun getRiskController(): RiskController
    fun getInnerAnalytic(): InnerAnalytic
    /**
     * The function name and return type differ; injection sites request MainMenuPresenter2, and
     * the name getMenuController plays no part.
     */
    fun getMenuController(): MainMenuPresenter2
    fun getMenuCacheRepository(): MenuCacheRepository
    fun getEventsNotificationController(): EventsNotificationController
    fun getEventFilterController(): EventFilterController
    fun getIssueTimeController(): IssueTimeController
    /**
     * NonMenuFragmentCreator, MenuFragmentCreator and FragmentCreatorsProvider are three separate
     * bindings. Asking for one never yields another.
     */
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion
    fun getDebugPanelCriterion(): DebugPanelCriterion
    fun getSecretKeeper(): SecretKeeper
    fun getRootNavigationController(): RootNavigationController
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion
    fun getRootStatusHolder(): RootStatusHolder
    fun getAuthFragmentCreator(): AuthFragmentCreator
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getMenuActionsDirector(): MenuActionsDirector
    fun getCurrentMenuItemProvider(): CurrentMenuItemProvider
    fun getFeedCacheOrmRepository(): FeedCacheOrmRepository
    fun getUnreadCountMessagesUpdater(): UnreadCountMessagesUpdater
    fun getMenuFragmentCreator(): MenuFragmentCreator
    fun getNotificationChannelsCustomizersApplier(): NotificationChannelsCustomizersApplier
    /**
     * The delegate and NotificationCounterManager are distinct bindings. Each must be requested by
     * its own type.
     */
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate
    fun getNewMessengerNavigator(): NewMessengerNavigator
    /**
     * Provides NavigationControllerProxy, the type the tag list holder uses to start the grid
     * screen's intent.
     */
    fun getNavigationControllerProxy(): NavigationControllerProxy
    fun getNotificationCounterManager(): NotificationCounterManager
    fun getNotificationChannelCreator(): NotificationChannelCreator
    /**
     * Only the factory type is provided, not a client. A site needing HTTP access is injected with
     * OkHttpClientFactory.
     */
    fun getOkHttpClientFactory(): OkHttpClientFactory
    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    /**
     * Along with the other criterion getters, this exposes one concrete criterion type. Adding
     * another criterion to the graph means adding its own getter here.
     */
    fun getStudioCriterion(): StudioCriterion
}
