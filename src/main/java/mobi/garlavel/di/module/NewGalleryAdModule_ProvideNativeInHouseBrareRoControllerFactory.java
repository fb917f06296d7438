/*
 * Adapts the gallery's concrete NativeBrareRoControllerV3 to the
 * INativeInHouseBrareRoLoaderController binding by passing it through
 * NewGalleryAdModule.provideNativeInHouseBrareRoController.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3;

/**
 * Exposes NativeBrareRoControllerV3 under the INativeInHouseBrareRoLoaderController
 * interface through the module. No instance is kept here, so each get() asks the provider for the
 * controller again and re-runs the module method.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeInHouseBrareRoControllerFactory implements Factory<INativeInHouseBrareRoLoaderController> {
  private final NewGalleryAdModule module;

  /**
   * The source of the concrete controller. Whether repeated get() calls receive the same
   * controller depends only on how this provider was built.
   */
  private final Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider;

  /**
   * Only stores the references. The controller provider is not called until get().
   */
  public NewGalleryAdModule_ProvideNativeInHouseBrareRoControllerFactory(
      NewGalleryAdModule module,
      Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider) {
    this.module = module;
    this.nativeBrareRoControllerProvider = nativeBrareRoControllerProvider;
  }

  @Override
  public INativeInHouseBrareRoLoaderController get() {
    // The controller is resolved before the module method runs, so a failure while building it
    // surfaces here and not inside the module.
    return provideNativeInHouseBrareRoController(module, nativeBrareRoControllerProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeInHouseBrareRoControllerFactory create(
      NewGalleryAdModule module,
      Provider<NativeBrareRoControllerV3> nativeBrareRoControllerProvider) {
    return new NewGalleryAdModule_ProvideNativeInHouseBrareRoControllerFactory(module, nativeBrareRoControllerProvider);
  }

  public static INativeInHouseBrareRoLoaderController provideNativeInHouseBrareRoController(
      NewGalleryAdModule instance,
      NativeBrareRoControllerV3 nativeBrareRoController) {
    // A null from the module method throws NullPointerException here instead of being injected as
    // the interface.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeInHouseBrareRoController(nativeBrareRoController));
  }
}
