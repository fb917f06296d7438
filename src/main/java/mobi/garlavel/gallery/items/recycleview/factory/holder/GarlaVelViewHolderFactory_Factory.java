package mobi.garlavel.gallery.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger binding for GarlaVelViewHolderFactory. Resolving it also resolves
 * ExoPlayerVideoHolderFactory, whose own binding needs ViewHolderFactory, so ViewHolderFactory is
 * requested twice in that chain.
 */
@DaggerGenerated
public final class GarlaVelViewHolderFactory_Factory implements Factory<GarlaVelViewHolderFactory> {
  private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  private final Provider<ExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactoryProvider;

  public GarlaVelViewHolderFactory_Factory(Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<ExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.exoPlayerVideoHolderFactoryProvider = exoPlayerVideoHolderFactoryProvider;
  }

  @Override
  public GarlaVelViewHolderFactory get() {
    // Both providers are resolved and a new instance is built on every call. The GalleryScope
    // reuse is applied by a wrapper around this factory, not here.
    return newInstance(viewHolderFactoryProvider.get(), exoPlayerVideoHolderFactoryProvider.get());
  }

  public static GarlaVelViewHolderFactory_Factory create(
      Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<ExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactoryProvider) {
    return new GarlaVelViewHolderFactory_Factory(viewHolderFactoryProvider, exoPlayerVideoHolderFactoryProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved. The order matches the
   * GarlaVelViewHolderFactory constructor.
   */
  public static GarlaVelViewHolderFactory newInstance(ViewHolderFactory viewHolderFactory,
      ExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory) {
    return new GarlaVelViewHolderFactory(viewHolderFactory, exoPlayerVideoHolderFactory);
  }
}
