/*
 * Hands a resolved NativeBrareRoControllerV3 to NewGalleryAdModule.provideNativeBrareRoController
 * and returns the module's result as the loader controller, refusing null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.controllers.INativeBrareRoLoaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3;

/**
 * Exposes NativeBrareRoControllerV3 under the INativeBrareRoLoaderController interface
 * for the gallery scope. The factory itself keeps no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeBrareRoControllerFactory implements Factory<INativeBrareRoLoaderController> {
  private final NewGalleryAdModule module;

  /**
   * This provider is called directly on every get(), with no Lazy, so the controller is obtained
   * before the module method runs.
   */
  private final Provider<NativeBrareRoControllerV3> controllerProvider;

  public NewGalleryAdModule_ProvideNativeBrareRoControllerFactory(
      NewGalleryAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeBrareRoLoaderController get() {
    // Each call asks the provider and the module again, so repeated calls return whatever those
    // two produce at that time.
    return provideNativeBrareRoController(module, controllerProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeBrareRoControllerFactory create(
      NewGalleryAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    return new NewGalleryAdModule_ProvideNativeBrareRoControllerFactory(module, controllerProvider);
  }

  public static INativeBrareRoLoaderController provideNativeBrareRoController(
      NewGalleryAdModule instance, NativeBrareRoControllerV3 controller) {
    // Throws NullPointerException if the module returns null instead of a controller.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBrareRoController(controller));
  }
}
