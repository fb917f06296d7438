/*
 * Lists what the grid fragment's component needs from outside. That covers context, subscription
 * and auth state, the main menu presenter, feature and experiment configs, collection navigation
 * and analytics. It also covers media playback through an ExoPlayer factory and a data source
 * provider, feed and menu caches, snackbars and sharing.
 */
package explore.grid.di

import android.content.Context

import app.analytics.InnerAnalyticsProviders

import mobi.garlavel.gallery.cache.MenuCacheRepository
import app.experiments3.Experiments2

import app.experiments3.FeatureConfig

import app.features.AppFeatureChecker

import app.navigation3.CollectionNavigator

import app.player.ExoPlayerFactory

import explore.media.ExploreMediaDataSourceFactoryProvider

import feed.cache.FeedCacheRepository

import mainmenu.MainMenuPresenter2
import mobi.garlavel.social.auth.AuthSessionManager

import mobi.garlavel.social.share.ShareController

import subscription.SubscriptionCriterion

import mobi.garlavel.util.SnackHelper

interface GridComponentDependencies {
    val context: Context

    val paidSubscriptionCriterion: SubscriptionCriterion

    val authSessionManager: AuthSessionManager

    /**
     * menuController is typed as MainMenuPresenter2.
     */
    val menuController: MainMenuPresenter2

    /**
     * Names do not mirror types: garlaVelAppFeaturesHelper returns FeatureConfig and
     * storeSafeModeCriterion returns AppFeatureChecker.
     */
    val garlaVelAppFeaturesHelper: FeatureConfig

    val exploreCoordinator: CollectionNavigator

    val storeSafeModeCriterion: AppFeatureChecker

    val garlaVelAppExperimentsHelper: Experiments2

    val innerAnalytic: InnerAnalyticsProviders

    /**
     * The name mentions a cache provider, while the type is ExploreMediaDataSourceFactoryProvider.
     */
    val exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider

    val exoPlayerFactory: ExoPlayerFactory

    /**
     * feedCacheOrmRepository is typed as FeedCacheRepository.
     */
    val feedCacheOrmRepository: FeedCacheRepository

    val menuCacheRepository: MenuCacheRepository

    val snackHelper: SnackHelper

    val shareController: ShareController
}
