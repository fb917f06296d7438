/*
 * Declares every object the elements component takes from outside its own modules. As a Dagger
 * component dependency, each provision method's return type becomes a binding that the modules and
 * the injected fragment can request. Dagger matches these bindings by type only, so the method
 * names carry no meaning to it. No method carries a qualifier, so each return type may appear only
 * once here. None of these types may also be provided by ExploreTwoModule or
 * ExploreTwoFragmentModule, or Dagger reports a duplicate binding.
 */
package mobi.garlavel.explore2.ui.fragment.element.di

import android.content.Context
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser
import recentsearch.RecentSearchDao

/**
 * Whoever passes this interface to Factory.create owns the instances. Dagger calls a getter
 * whenever the graph needs that type and does not cache the result, so the component's
 * FragmentScope does not make these objects fragment-scoped.
 */
interface ExploreTwoElementsDependencies {
    /**
     * This is an unqualified Context and the only Context binding in the graph, so any injection
     * site asking for Context receives whatever this returns.
     */
    fun getContext(): Context
    /**
     * Removing a getter is only possible when nothing in the two modules or the fragment's
     * injected members needs that type; otherwise the component fails to compile with a missing
     * binding.
     */
    fun getAlertDialogRxFactory(): AlertDialogRxFactory
    fun getRxActivityResultManager(): RxActivityResultManager
    fun getAuthFragmentCreator(): AuthFragmentCreator
    fun getConnectivityMonitor(): ConnectivityMonitor
    fun getMenuFragmentCreator(): MenuFragmentCreator
    fun getNavigationControllerProxy(): NavigationControllerProxy
    fun getChatScreenNavigator(): ChatScreenNavigator
    fun getNotificationCounterManager(): NotificationCounterManager
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate
    fun getApplicationStateController(): ApplicationStateController
    fun getAuthSessionManager(): AuthSessionManager
    fun getDeepLinkingProcessor(): DeepLinkingProcessor
    fun getDefaultDeepLinkSchemeParser(): DefaultDeepLinkSchemeParser
    fun getLocationManager(): LocationManager
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    fun getJobRunnerProxy(): JobRunnerProxy
    fun getSecretKeeper(): SecretKeeper
    fun getAppSigningHolder(): AppSigningHolder
    fun getGson(): Gson
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getNotificationChannelsCustomizersApplier(): NotificationChannelsCustomizersApplier
    fun getNotificationChannelCreator(): NotificationChannelCreator
    fun getInnerStat(): InnerStat
    fun getInnerAnalytic(): InnerAnalytic
    fun getRootStatusHolder(): RootStatusHolder
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getRootNavigationController(): RootNavigationController
    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion
    fun getDefaultColorsArrayProvider(): DefaultColorsArrayProvider
    fun getInnerEventsTracker(): InnerEventsTracker
    fun getEventsNotificationController(): EventsNotificationController
    fun getEventFilterController(): EventFilterController
    fun getDebugPanelCriterion(): DebugPanelCriterion
    fun getExoPlayerFactory(): ExoPlayerFactory
    /**
     * The binding is for the concrete type RenderAnalyticsTrackerImpl only, so an injection site
     * that asks for an interface this class implements is not satisfied by this getter.
     */
    fun getRenderAnalyticsTrackerImpl(): RenderAnalyticsTrackerImpl
    fun getUserAvatarLoader(): UserAvatarLoader
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion
    fun getHorizontalFeedCriterion(): HorizontalFeedCriterion
    fun getVerticalFeedCriterion(): VerticalFeedCriterion
    fun getOkHttpClientFactory(): OkHttpClientFactory
    fun getInnerAnalyticsMapper(): InnerAnalyticsMapper
    fun getNewMessengerNavigator(): NewMessengerNavigator
    fun getExploreDeeplinkNavigator(): ExploreDeeplinkNavigator
    /**
     * The method name differs from the type, but the binding is plain RecentSearchDao, and any
     * code in the graph requesting RecentSearchDao receives this object.
     */
    fun getExploreTwoRecentSearchDao(): RecentSearchDao
    fun getExploreTwoSimpleCacheProvider(): ExploreTwoSimpleCacheProvider
}
