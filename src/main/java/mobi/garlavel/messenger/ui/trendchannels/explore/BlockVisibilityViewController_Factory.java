/*
 * Builds BlockVisibilityViewController instances for dependency injection. get() asks the provider
 * for a SearchOpenChannelsController and passes it to newInstance. newInstance also lets callers
 * build a controller directly from a ready instance. create only wraps the provider.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.search.SearchOpenChannelsController;

public final class BlockVisibilityViewController_Factory implements Factory<BlockVisibilityViewController> {
  private final Provider<SearchOpenChannelsController> searchControllerProvider;

  public BlockVisibilityViewController_Factory(
      Provider<SearchOpenChannelsController> searchControllerProvider) {
    this.searchControllerProvider = searchControllerProvider;
  }

  @Override
  public BlockVisibilityViewController get() {
    // Nothing is cached here, so every get() call builds a new controller.
    return newInstance(searchControllerProvider.get());
  }

  public static BlockVisibilityViewController_Factory create(
      Provider<SearchOpenChannelsController> searchControllerProvider) {
    return new BlockVisibilityViewController_Factory(searchControllerProvider);
  }

  public static BlockVisibilityViewController newInstance(
      SearchOpenChannelsController searchController) {
    return new BlockVisibilityViewController(searchController);
  }
}
