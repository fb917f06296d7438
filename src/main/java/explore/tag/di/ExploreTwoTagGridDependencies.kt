package explore.tag.di

import app.download.FeedHolder
import app.navigation3.CollectionNavigator
import app.player.ExoPlayerFactory
import mobi.garlavel.util.SnackHelper
import explore.media.ExploreMediaDataSourceFactoryProvider
import feed.cache.FeedCacheRepository

/**
 * Host objects the tag grid needs: feed holder, player factory, media source provider, navigator,
 * toaster, feed cache.
 */
interface ExploreTwoTagGridDependencies {

    val menuCacheRepository: FeedHolder
    val exoPlayerFactory: ExoPlayerFactory
    val exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider
    val exploreCoordinator: CollectionNavigator
    val snackHelper: SnackHelper
    val feedCacheOrmRepository: FeedCacheRepository
}
