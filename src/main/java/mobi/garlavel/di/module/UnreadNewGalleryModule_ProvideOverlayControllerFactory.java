/*
 * Creates the NewOverlayController for the gallery scope from two Boolean settings and a lazily
 * built IUnreadProgressBarViewController, leaving construction to the held UnreadNewGalleryModule.
 * The flags are read when get() runs. The progress bar controller is wrapped so that it is created
 * only when the overlay first asks for it.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery_new.NewOverlayController;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class UnreadNewGalleryModule_ProvideOverlayControllerFactory implements Factory<NewOverlayController> {
  private final UnreadNewGalleryModule module;

  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider;

  public UnreadNewGalleryModule_ProvideOverlayControllerFactory(UnreadNewGalleryModule module,
      Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.unreadProgressBarViewControllerProvider = unreadProgressBarViewControllerProvider;
  }

  @Override
  public NewOverlayController get() {
    // Both Boolean values are unboxed into boolean parameters, so a null from either provider
    // raises a NullPointerException. DoubleCheck.lazy gives a Lazy that calls the provider once,
    // on the first get(), and then keeps returning that same instance.
    return provideOverlayController(module, firstFlagProvider.get(), secondFlagProvider.get(), DoubleCheck.lazy(unreadProgressBarViewControllerProvider));
  }

  public static UnreadNewGalleryModule_ProvideOverlayControllerFactory create(
      UnreadNewGalleryModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider) {
    return new UnreadNewGalleryModule_ProvideOverlayControllerFactory(module, firstFlagProvider, secondFlagProvider, unreadProgressBarViewControllerProvider);
  }

  public static NewOverlayController provideOverlayController(UnreadNewGalleryModule instance,
      boolean firstFlag, boolean secondFlag,
      Lazy<IUnreadProgressBarViewController> unreadProgressBarViewController) {
    return Preconditions.checkNotNullFromProvides(instance.provideOverlayController(firstFlag, secondFlag, unreadProgressBarViewController));
  }
}
