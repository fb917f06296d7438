/*
 * Dagger factory for NewBlurItemControllerFactory, which takes its two blur item controllers
 * lazily instead of as ready objects. The empty scope metadata marks the binding as unscoped, so
 * every get call produces a new NewBlurItemControllerFactory. Each call wraps both providers in
 * fresh Lazy handles, so a controller is built only when its handle is first read.
 */
package mobi.garlavel.gallery_new.items.blur;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.items.blur.blocked.NewBlockedBlurItemController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewBlurItemControllerFactory_Factory implements Factory<NewBlurItemControllerFactory> {
  private final Provider<NewFakeBlurItemController> fakeBlurItemControllerProvider;

  private final Provider<NewBlockedBlurItemController> blockedBlurItemControllerProvider;

  public NewBlurItemControllerFactory_Factory(
      Provider<NewFakeBlurItemController> fakeBlurItemControllerProvider,
      Provider<NewBlockedBlurItemController> blockedBlurItemControllerProvider) {
    this.fakeBlurItemControllerProvider = fakeBlurItemControllerProvider;
    this.blockedBlurItemControllerProvider = blockedBlurItemControllerProvider;
  }

  @Override
  public NewBlurItemControllerFactory get() {
    // DoubleCheck.lazy makes each handle call its provider at most once and return the same
    // controller after that. A controller that is never read is never constructed, and two
    // factories from separate get calls do not share controllers.
    return newInstance(DoubleCheck.lazy(fakeBlurItemControllerProvider), DoubleCheck.lazy(blockedBlurItemControllerProvider));
  }

  public static NewBlurItemControllerFactory_Factory create(
      Provider<NewFakeBlurItemController> fakeBlurItemControllerProvider,
      Provider<NewBlockedBlurItemController> blockedBlurItemControllerProvider) {
    return new NewBlurItemControllerFactory_Factory(fakeBlurItemControllerProvider, blockedBlurItemControllerProvider);
  }

  /**
   * Takes Lazy handles rather than providers, so the caller decides how the controllers are
   * created and cached.
   */
  public static NewBlurItemControllerFactory newInstance(Lazy<NewFakeBlurItemController> fakeBlurItemController,
      Lazy<NewBlockedBlurItemController> blockedBlurItemController) {
    return new NewBlurItemControllerFactory(fakeBlurItemController, blockedBlurItemController);
  }
}
