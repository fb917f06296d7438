/*
 * Dagger factory that builds a BlurItemControllerFactory from two providers, one for the fake blur
 * controller and one for the blocked blur controller. Each get() wraps both providers in fresh
 * DoubleCheck lazies. The resulting factory therefore creates each controller only when it first
 * asks for it, then reuses that one instance. Separate get() calls receive separate lazies.
 */
package mobi.garlavel.gallery.items.blur;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.blur.blocked.BlockedBlurItemController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlurItemControllerFactory_Factory implements Factory<BlurItemControllerFactory> {
  private final Provider<FakeBlurItemController> fakeControllerProvider;

  private final Provider<BlockedBlurItemController> blockedControllerProvider;

  public BlurItemControllerFactory_Factory(
      Provider<FakeBlurItemController> fakeControllerProvider,
      Provider<BlockedBlurItemController> blockedControllerProvider) {
    this.fakeControllerProvider = fakeControllerProvider;
    this.blockedControllerProvider = blockedControllerProvider;
  }

  @Override
  public BlurItemControllerFactory get() {
    // Neither controller is built here, so a controller that the returned factory never requests
    // is never created.
    return newInstance(DoubleCheck.lazy(fakeControllerProvider), DoubleCheck.lazy(blockedControllerProvider));
  }

  public static BlurItemControllerFactory_Factory create(
      Provider<FakeBlurItemController> fakeControllerProvider,
      Provider<BlockedBlurItemController> blockedControllerProvider) {
    return new BlurItemControllerFactory_Factory(fakeControllerProvider, blockedControllerProvider);
  }

  public static BlurItemControllerFactory newInstance(Lazy<FakeBlurItemController> fakeController,
      Lazy<BlockedBlurItemController> blockedController) {
    return new BlurItemControllerFactory(fakeController, blockedController);
  }
}
