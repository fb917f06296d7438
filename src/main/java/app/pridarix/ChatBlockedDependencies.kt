/*
 * Lists the objects a ChatBlockedComponent needs from outside, and its Factory takes this
 * interface as its first argument. Each member but one is a read-only property. Together they
 * cover context, navigator, store factory, prefs, dispatchers, experiment and feature helpers,
 * router, analytics, activity results, geo permission, session flag, resources, criteria, menu
 * badge and popup helpers. The one method, plus, yields a fragment-level component.
 */
package app.pridarix

import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.di.module.FragmentModule
import android.content.Context
import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import app.chat.ChatNavigator
import app.coroutines.DispatcherProvider
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.geo.permission.GeoPermissionPopupManager
import mobi.garlavel.core.resources.ResourcesProvider
import app.results.ActivityResultDispatcher
import geo.GeoCriterion
import mainmenu.MenuCriterion
import menu.badge.MenuBadgeAnalytics
import menu.badge.MenuBadgeController
import menu.badge.MenuBadgeCriterion
import navigation.commands.NavigationRouter
import mobi.garlavel.app.prefs.Prefs
import push.reminder2.GarraRiaPopup
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import session.state.AuthFlag
import store.StoreFactory

interface ChatBlockedDependencies {

    val context: Context

    val newMessengerNavigator: ChatNavigator

    val storeFactory: StoreFactory

    val prefs: Prefs

    val coroutinesDispatchersProvider: DispatcherProvider

    val garlaVelAppExperimentsHelper: Experiments2

    val garlaVelAppFeaturesHelper: FeatureConfig

    val garlaVelRouter: NavigationRouter

    val innerEventsTracker: AnalyticsEventSender

    val innerAnalytic: InnerAnalyticsProviders

    val newSectionNamesCriterion: NewSectionNamesCriterion

    val rxActivityResultManager: ActivityResultDispatcher

    val geoPermissionPopupManager: GeoPermissionPopupManager

    val userUISessionDataManager: AuthFlag

    val resourcesProvider: ResourcesProvider

    val geoCriterion: GeoCriterion

    val menuCriterion: MenuCriterion

    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    val menuBadgeController: MenuBadgeController

    val menuBadgeAnalyticsManager: MenuBadgeAnalytics

    val menuBadgeCriterion: MenuBadgeCriterion

    val garraRiaShouldShowManager: GarraRiaPopup

    /**
     * Unlike the properties, this returns a FragmentComponent for the given FragmentModule. An
     * implementation must therefore be able to build fragment-level components as well as supply
     * the objects above.
     */
    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
