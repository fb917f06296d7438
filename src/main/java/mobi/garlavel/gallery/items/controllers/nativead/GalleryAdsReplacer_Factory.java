/*
 * Dagger factory for GalleryAdsReplacer, whose single dependency is the app features helper.
 * create stores the provider, and every get call reads it and forwards the value to newInstance,
 * which calls the constructor directly.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class GalleryAdsReplacer_Factory implements Factory<GalleryAdsReplacer> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public GalleryAdsReplacer_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public GalleryAdsReplacer get() {
    // A new replacer is built on each call, because the factory keeps no instance of its own.
    return newInstance(featuresHelperProvider.get());
  }

  public static GalleryAdsReplacer_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new GalleryAdsReplacer_Factory(featuresHelperProvider);
  }

  public static GalleryAdsReplacer newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new GalleryAdsReplacer(featuresHelper);
  }
}
