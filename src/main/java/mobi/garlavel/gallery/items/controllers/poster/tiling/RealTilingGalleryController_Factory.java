/*
 * Builds RealTilingGalleryController objects for Dagger from two providers, one for a
 * GarlaVelBitmapRecycler and one for a GarlaVelOptionsFactory. create() only wraps the providers
 * and resolves nothing. get() resolves both providers at call time and hands them to
 * newInstance(), which calls the constructor with the arguments in that order.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RealTilingGalleryController_Factory implements Factory<RealTilingGalleryController> {
  private final Provider<GarlaVelBitmapRecycler> recyclerProvider;

  private final Provider<GarlaVelOptionsFactory> optionsFactoryProvider;

  public RealTilingGalleryController_Factory(Provider<GarlaVelBitmapRecycler> recyclerProvider,
      Provider<GarlaVelOptionsFactory> optionsFactoryProvider) {
    this.recyclerProvider = recyclerProvider;
    this.optionsFactoryProvider = optionsFactoryProvider;
  }

  @Override
  public RealTilingGalleryController get() {
    // The recycler comes first and the options factory second; this order must match the
    // constructor's parameters, and a failure inside either provider propagates out of get().
    return newInstance(recyclerProvider.get(), optionsFactoryProvider.get());
  }

  public static RealTilingGalleryController_Factory create(
      Provider<GarlaVelBitmapRecycler> recyclerProvider,
      Provider<GarlaVelOptionsFactory> optionsFactoryProvider) {
    return new RealTilingGalleryController_Factory(recyclerProvider, optionsFactoryProvider);
  }

  public static RealTilingGalleryController newInstance(GarlaVelBitmapRecycler recycler,
      GarlaVelOptionsFactory optionsFactory) {
    return new RealTilingGalleryController(recycler, optionsFactory);
  }
}
