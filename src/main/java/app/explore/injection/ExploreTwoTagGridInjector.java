/*
 * Static setters that a dependency graph calls to fill an ExploreTwoTagGridFragment's fields, one
 * field per method.
 */
package app.explore.injection;

import app.autoplay.PlaybackScrollListener;
import app.explore.feed.ExploreFeedTransformer;
import app.navigation3.CollectionNavigator;
import app.player.ExoPlayerFactory;
import explore.media.ExploreMediaDataSourceFactoryProvider;
import feed.cache.FeedCacheRepository;

import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;

/**
 * Injects the fields of {@link ExploreTwoTagGridFragment}.
 */
public final class ExploreTwoTagGridInjector {

  /**
   * Writes the PlaybackScrollListener into the fragment's diller field.
   */
  public static void injectPresenter(ExploreTwoTagGridFragment instance, PlaybackScrollListener diller) {
    instance.diller = diller;
  }

  /**
   * Writes the ExoPlayerFactory into exoPlayerFactory.
   */
  public static void injectAnalytics(ExploreTwoTagGridFragment instance, ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  /**
   * Writes the CollectionNavigator into exploreCoordinator.
   */
  public static void injectViewModel(ExploreTwoTagGridFragment instance, CollectionNavigator exploreCoordinator) {
    instance.exploreCoordinator = exploreCoordinator;
  }

  /**
   * Writes the ExploreMediaDataSourceFactoryProvider into exploreTwoSimpleCacheProvider.
   */
  public static void injectImageLoader(ExploreTwoTagGridFragment instance, ExploreMediaDataSourceFactoryProvider exploreTwoSimpleCacheProvider) {
    instance.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
  }

  /**
   * Writes the FeedCacheRepository into repository.
   */
  public static void injectRouter(ExploreTwoTagGridFragment instance, FeedCacheRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the ExploreFeedTransformer into transformer.
   */
  public static void injectNavigator(ExploreTwoTagGridFragment instance, ExploreFeedTransformer transformer) {
    instance.transformer = transformer;
  }
}
