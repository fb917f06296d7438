/*
 * Supplies ExploreSinglePlayerHolder instances to Dagger, giving each one an ExoPlayerFactory and
 * an ExploreTwoSimpleCacheProvider taken from the stored providers. The FragmentScope in
 * ScopeMetadata only records the binding's scope. This factory itself builds a new holder on every
 * get(), and keeping one holder per fragment scope is done by the component that wraps it.
 */
package mobi.garlavel.explore2.ui.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExploreSinglePlayerHolder_Factory implements Factory<ExploreSinglePlayerHolder> {
  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<ExploreTwoSimpleCacheProvider> simpleCacheProviderProvider;

  public ExploreSinglePlayerHolder_Factory(Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<ExploreTwoSimpleCacheProvider> simpleCacheProviderProvider) {
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.simpleCacheProviderProvider = simpleCacheProviderProvider;
  }

  @Override
  public ExploreSinglePlayerHolder get() {
    // Both providers are queried on each call, the player factory first. The cache provider's own
    // factory is marked Singleton, so within one component every holder ends up with the same
    // cache provider.
    return newInstance(exoPlayerFactoryProvider.get(), simpleCacheProviderProvider.get());
  }

  public static ExploreSinglePlayerHolder_Factory create(
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<ExploreTwoSimpleCacheProvider> simpleCacheProviderProvider) {
    return new ExploreSinglePlayerHolder_Factory(exoPlayerFactoryProvider, simpleCacheProviderProvider);
  }

  public static ExploreSinglePlayerHolder newInstance(ExoPlayerFactory exoPlayerFactory,
      ExploreTwoSimpleCacheProvider simpleCacheProvider) {
    return new ExploreSinglePlayerHolder(exoPlayerFactory, simpleCacheProvider);
  }
}
