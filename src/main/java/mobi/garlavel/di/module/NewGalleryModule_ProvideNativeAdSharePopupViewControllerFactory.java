/*
 * Exposes the NativeAdSharePopupViewController interface binding. It gives
 * NewGalleryModule.provideNativeAdSharePopupViewController a
 * DefaultNativeAdSharePopupViewController obtained from its own provider. The module receives a
 * fully built default controller on each get() and returns the value bound to the interface, which
 * the static helper checks for null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.nativead.DefaultNativeAdSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

/**
 * Marked with GalleryScope metadata. get() does no caching of its own, so reuse across requests
 * within a gallery relies on the component that wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideNativeAdSharePopupViewControllerFactory implements Factory<NativeAdSharePopupViewController> {
  private final NewGalleryModule module;

  private final Provider<DefaultNativeAdSharePopupViewController> controllerProvider;

  public NewGalleryModule_ProvideNativeAdSharePopupViewControllerFactory(
      NewGalleryModule module,
      Provider<DefaultNativeAdSharePopupViewController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NativeAdSharePopupViewController get() {
    // The default controller is built eagerly here, before the module decides what to return, so
    // its construction cost is paid on every get().
    return provideNativeAdSharePopupViewController(module, controllerProvider.get());
  }

  public static NewGalleryModule_ProvideNativeAdSharePopupViewControllerFactory create(
      NewGalleryModule module,
      Provider<DefaultNativeAdSharePopupViewController> controllerProvider) {
    return new NewGalleryModule_ProvideNativeAdSharePopupViewControllerFactory(module, controllerProvider);
  }

  public static NativeAdSharePopupViewController provideNativeAdSharePopupViewController(
      NewGalleryModule instance, DefaultNativeAdSharePopupViewController controller) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSharePopupViewController(controller));
  }
}
