/*
 * Supplies the tag grid component with six outside objects: menu and feed cache repositories, an
 * ExoPlayer factory, a media data source factory provider, a collection navigator and a snack
 * helper.
 */
package explore.tag.di

import mobi.garlavel.gallery.cache.MenuCacheRepository
import app.navigation3.CollectionNavigator
import app.player.ExoPlayerFactory
import mobi.garlavel.util.SnackHelper
import explore.media.ExploreMediaDataSourceFactoryProvider
import feed.cache.FeedCacheRepository

interface ExploreTwoTagGridDependencies {

    val menuCacheRepository: MenuCacheRepository
    val exoPlayerFactory: ExoPlayerFactory
    val exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider
    val exploreCoordinator: CollectionNavigator
    val snackHelper: SnackHelper
    val feedCacheOrmRepository: FeedCacheRepository
}
