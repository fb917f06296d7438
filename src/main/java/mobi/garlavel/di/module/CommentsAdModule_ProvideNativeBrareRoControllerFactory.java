/*
 * Binds the module's provideNativeBrareRoController result. It takes the concrete
 * NativeBrareRoControllerV3 from its provider and hands it to the module, which returns it as the
 * loader-controller interface that other bindings request. The static helper checks that the
 * module did not return null.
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
 * The scope metadata is empty, so the binding is unscoped. Each get() pulls a controller from
 * controllerProvider, and the module's result is exposed only as
 * INativeBrareRoLoaderController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeBrareRoControllerFactory implements Factory<INativeBrareRoLoaderController> {
  private final CommentsAdModule module;

  private final Provider<NativeBrareRoControllerV3> controllerProvider;

  public CommentsAdModule_ProvideNativeBrareRoControllerFactory(CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeBrareRoLoaderController get() {
    // Whether two callers end up sharing one controller therefore depends only on how the
    // NativeBrareRoControllerV3 binding itself is scoped.
    return provideNativeBrareRoController(module, controllerProvider.get());
  }

  /**
   * create only stores the module and provider and does no work until get() is called.
   */
  public static CommentsAdModule_ProvideNativeBrareRoControllerFactory create(
      CommentsAdModule module, Provider<NativeBrareRoControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideNativeBrareRoControllerFactory(module, controllerProvider);
  }

  public static INativeBrareRoLoaderController provideNativeBrareRoController(
      CommentsAdModule instance, NativeBrareRoControllerV3 controller) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBrareRoController(controller));
  }
}
