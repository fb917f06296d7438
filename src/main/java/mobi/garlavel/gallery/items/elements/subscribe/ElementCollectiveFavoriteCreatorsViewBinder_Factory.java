/*
 * Builds ElementCollectiveFavoriteCreatorsViewBinder from an ExoPlayerFactory, the only input it
 * needs. get() resolves the provider each time and returns a new binder. create wraps the
 * constructor, and newInstance builds a binder directly.
 */
package mobi.garlavel.gallery.items.elements.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;

@DaggerGenerated
public final class ElementCollectiveFavoriteCreatorsViewBinder_Factory implements Factory<ElementCollectiveFavoriteCreatorsViewBinder> {
  private final Provider<ExoPlayerFactory> playerFactoryProvider;

  public ElementCollectiveFavoriteCreatorsViewBinder_Factory(
      Provider<ExoPlayerFactory> playerFactoryProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
  }

  @Override
  public ElementCollectiveFavoriteCreatorsViewBinder get() {
    // The player factory is fetched only here, not at construction, so it is resolved once for
    // each binder built.
    return newInstance(playerFactoryProvider.get());
  }

  public static ElementCollectiveFavoriteCreatorsViewBinder_Factory create(
      Provider<ExoPlayerFactory> playerFactoryProvider) {
    return new ElementCollectiveFavoriteCreatorsViewBinder_Factory(playerFactoryProvider);
  }

  public static ElementCollectiveFavoriteCreatorsViewBinder newInstance(
      ExoPlayerFactory playerFactory) {
    return new ElementCollectiveFavoriteCreatorsViewBinder(playerFactory);
  }
}
