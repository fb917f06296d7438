/*
 * Dagger factory for BannerAdProvider that holds one provider per constructor argument; get()
 * resolves both dependencies and passes them, in constructor order, to newInstance.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.ad.BannerAdController;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class BannerAdProvider_Factory implements Factory<BannerAdProvider> {
  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public BannerAdProvider_Factory(Provider<BannerAdController> bannerAdControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public BannerAdProvider get() {
    // Builds a new BannerAdProvider on each call, since this class does no caching of its own;
    // GalleryScope appears only in the metadata.
    return newInstance(bannerAdControllerProvider.get(), keyboardControllerProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() runs.
   */
  public static BannerAdProvider_Factory create(
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new BannerAdProvider_Factory(bannerAdControllerProvider, keyboardControllerProvider);
  }

  /**
   * Static builder for callers that already hold both instances: the ad controller comes first and
   * the keyboard controller second, matching the constructor.
   */
  public static BannerAdProvider newInstance(BannerAdController bannerAdController,
      KeyboardController keyboardController) {
    return new BannerAdProvider(bannerAdController, keyboardController);
  }
}
