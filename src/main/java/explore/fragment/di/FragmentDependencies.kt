/*
 * Dagger component dependency listing what FragmentComponent can inject into the explore fragment.
 * Each val becomes a provision that the implementer must supply: context, analytics senders,
 * feature and experiment configs, navigation, menu and badge criteria, geo permission popup
 * handling, an ads view component, preferences, keyboard control and coroutine dispatchers. The
 * interface holds no state, so scope and lifetime come from whatever implements it.
 */
package explore.fragment.di

import android.content.Context

import app.analytics.AnalyticsEventSender

import app.analytics.InnerAnalyticsProviders

import app.coroutines.DispatcherProvider

import mobi.garlavel.KeyboardController

import app.experiments3.Experiments2

import app.experiments3.FeatureConfig

import app.geo.permission.GeoPermissionPopupManager

import app.results.ActivityResultDispatcher

import mobi.garlavel.core.resources.ResourcesProvider

import session.state.AuthFlag

import mobi.garlavel.app.prefs.Prefs

import ads.core2.StatefulViewComponent

import geo.GeoCriterion

import menu.badge.MenuBadgeAnalytics

import menu.badge.MenuBadgeController

import menu.badge.MenuBadgeCriterion

import navigation.commands.NavigationRouter

import push.reminder2.GarraRiaPopup

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion

import store.StoreFactory

import mainmenu.MenuCriterion

import mainmenu.MenuFeatureCriteria

interface FragmentDependencies {
    val context: Context

    val menuBadgeCriterion: MenuBadgeCriterion

    /**
     * garraRiaShouldShowManager is typed as GarraRiaPopup, not as a manager.
     */
    val garraRiaShouldShowManager: GarraRiaPopup

    val menuBadgeAnalyticsManager: MenuBadgeAnalytics

    val menuBadgeController: MenuBadgeController

    val geoCriterion: GeoCriterion

    val geoPermissionPopupManager: GeoPermissionPopupManager

    val storeFactory: StoreFactory

    val innerEventsTracker: AnalyticsEventSender

    val innerAnalytic: InnerAnalyticsProviders

    val garlaVelAppFeaturesHelper: FeatureConfig

    val garlaVelAppExperimentsHelper: Experiments2

    val garlaVelRouter: NavigationRouter

    /**
     * exploreMenuCriterion is a MenuFeatureCriteria, a different type from menuCriterion's
     * MenuCriterion.
     */
    val exploreMenuCriterion: MenuFeatureCriteria

    val menuCriterion: MenuCriterion

    /**
     * Names do not mirror types: rxActivityResultManager returns ActivityResultDispatcher and
     * userUISessionDataManager returns AuthFlag.
     */
    val rxActivityResultManager: ActivityResultDispatcher

    val resourcesProvider: ResourcesProvider

    val bannerAdManagerBase: StatefulViewComponent

    val prefs: Prefs

    val newSectionNamesCriterion: NewSectionNamesCriterion

    val userUISessionDataManager: AuthFlag

    val keyboardController: KeyboardController

    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    val coroutinesDispatchersProvider: DispatcherProvider
}
