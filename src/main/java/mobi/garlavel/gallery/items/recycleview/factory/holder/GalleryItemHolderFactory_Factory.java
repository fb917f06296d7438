/*
 * Supplies GalleryItemHolderFactory to Dagger by resolving four providers and passing the results
 * by position to its constructor. The constructor and create() only store the providers. get()
 * calls each provider's get() in field order and delegates to newInstance(), which also works with
 * dependencies that were resolved by hand. Every get() builds a new GalleryItemHolderFactory, and
 * nothing is kept between calls.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger binding for GalleryItemHolderFactory. That class takes the GarlaVel, extra and
 * extra-elements holder factories plus ViewHolderFactory itself, and each of these also depends on
 * ViewHolderFactory.
 */
@DaggerGenerated
public final class GalleryItemHolderFactory_Factory implements Factory<GalleryItemHolderFactory> {
  private final Provider<GarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider;

  private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  private final Provider<ExtraViewHolderFactory> extraViewHolderFactoryProvider;

  private final Provider<ExtraElementsViewHolderFactory> extraElementsViewHolderFactoryProvider;

  public GalleryItemHolderFactory_Factory(
      Provider<GarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider,
      Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<ExtraViewHolderFactory> extraViewHolderFactoryProvider,
      Provider<ExtraElementsViewHolderFactory> extraElementsViewHolderFactoryProvider) {
    this.garlaVelViewHolderFactoryProvider = garlaVelViewHolderFactoryProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.extraViewHolderFactoryProvider = extraViewHolderFactoryProvider;
    this.extraElementsViewHolderFactoryProvider = extraElementsViewHolderFactoryProvider;
  }

  @Override
  public GalleryItemHolderFactory get() {
    // The order is garlaVel, viewHolder, extra, extraElements. On a pass where nothing is cached
    // yet, ViewHolderFactory is requested five times: once directly, twice through
    // GarlaVelViewHolderFactory and its ExoPlayerVideoHolderFactory, and once each through the
    // extra and extra-elements factories. Whether these are one object depends on
    // ViewHolderFactory's own scope.
    return newInstance(garlaVelViewHolderFactoryProvider.get(), viewHolderFactoryProvider.get(), extraViewHolderFactoryProvider.get(), extraElementsViewHolderFactoryProvider.get());
  }

  public static GalleryItemHolderFactory_Factory create(
      Provider<GarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider,
      Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<ExtraViewHolderFactory> extraViewHolderFactoryProvider,
      Provider<ExtraElementsViewHolderFactory> extraElementsViewHolderFactoryProvider) {
    return new GalleryItemHolderFactory_Factory(garlaVelViewHolderFactoryProvider, viewHolderFactoryProvider, extraViewHolderFactoryProvider, extraElementsViewHolderFactoryProvider);
  }

  public static GalleryItemHolderFactory newInstance(GarlaVelViewHolderFactory garlaVelViewHolderFactory,
      ViewHolderFactory viewHolderFactory, ExtraViewHolderFactory extraViewHolderFactory,
      ExtraElementsViewHolderFactory extraElementsViewHolderFactory) {
    // The argument order matches the constructor, and all four parameter types differ, so a
    // reorder fails to compile rather than miswiring.
    return new GalleryItemHolderFactory(garlaVelViewHolderFactory, viewHolderFactory, extraViewHolderFactory, extraElementsViewHolderFactory);
  }
}
