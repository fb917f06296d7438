/*
 * Static setters that fill the fields of an ExploreTwoGridFragment with supplied collaborators,
 * with no checks and no construction. Method names differ from the fields and types they set, so
 * go by each body: for example injectFeedRouter sets exoPlayerFactory, injectContentAdapter sets
 * navigator and injectAnalytics sets transformer. Calling a setter twice simply replaces the
 * earlier value.
 */
package explore.content.adapter;

import app.autoplay.PlaybackScrollListener;
import app.explore.feed.ExploreFeedTransformer;
import app.player.ExoPlayerFactory;

import explore.media.ExploreMediaDataSourceFactoryProvider;
import explore.navigation.ExploreNavigator;

import feed.cache.FeedCacheRepository;

import gallery.share.SharePresenter;

import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment;
import mobi.garlavel.social.share.ShareController;

public final class ExploreTwoGridInjector {
    /**
     * Target field is diller, which receives the scroll listener.
     */
    public static void injectViewState(ExploreTwoGridFragment exploreTwoGridFragment, PlaybackScrollListener playbackScrollListener) {
        exploreTwoGridFragment.diller = playbackScrollListener;
    }

    public static void injectFeedRouter(ExploreTwoGridFragment exploreTwoGridFragment, ExoPlayerFactory exoPlayerFactory) {
        exploreTwoGridFragment.exoPlayerFactory = exoPlayerFactory;
    }

    /**
     * Target field is exploreTwoSimpleCacheProvider, holding the media data source factory
     * provider.
     */
    public static void injectGridPresenter(ExploreTwoGridFragment exploreTwoGridFragment, ExploreMediaDataSourceFactoryProvider exploreMediaDataSourceFactoryProvider) {
        exploreTwoGridFragment.exploreTwoSimpleCacheProvider = exploreMediaDataSourceFactoryProvider;
    }

    public static void injectContentAdapter(ExploreTwoGridFragment exploreTwoGridFragment, ExploreNavigator exploreNavigator) {
        exploreTwoGridFragment.navigator = exploreNavigator;
    }

    /**
     * Target field is repository, holding the feed cache.
     */
    public static void injectScrollHandler(ExploreTwoGridFragment exploreTwoGridFragment, FeedCacheRepository feedCacheRepository) {
        exploreTwoGridFragment.repository = feedCacheRepository;
    }

    public static void injectShareHelper(ExploreTwoGridFragment exploreTwoGridFragment, ShareController shareController) {
        exploreTwoGridFragment.shareController = shareController;
    }

    /**
     * Target field is sharePopupController, which receives the SharePresenter.
     */
    public static void injectImageLoader(ExploreTwoGridFragment exploreTwoGridFragment, SharePresenter sharePresenter) {
        exploreTwoGridFragment.sharePopupController = sharePresenter;
    }

    public static void injectAnalytics(ExploreTwoGridFragment exploreTwoGridFragment, ExploreFeedTransformer exploreFeedTransformer) {
        exploreTwoGridFragment.transformer = exploreFeedTransformer;
    }
}
