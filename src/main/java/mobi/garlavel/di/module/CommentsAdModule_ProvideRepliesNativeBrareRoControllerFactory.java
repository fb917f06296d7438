/*
 * Passes a NativeBrareRoControllerV3 to CommentsAdModule.provideRepliesNativeBrareRoController and
 * exposes whatever the module returns as INativeBrareRoLoaderController. The binding is unscoped
 * and @Named qualified, so each get() calls the module again. Consumers share one controller only
 * if the NativeBrareRoControllerV3 binding itself is scoped.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeBrareRoControllerFactory implements Factory<INativeBrareRoLoaderController> {
  private final CommentsAdModule module;

  /**
   * Resolved afresh on every get(), not in the constructor.
   */
  private final Provider<NativeBrareRoControllerV3> controllerProvider;

  public CommentsAdModule_ProvideRepliesNativeBrareRoControllerFactory(
      CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeBrareRoLoaderController get() {
    return provideRepliesNativeBrareRoController(module, controllerProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeBrareRoControllerFactory create(
      CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideRepliesNativeBrareRoControllerFactory(module, controllerProvider);
  }

  public static INativeBrareRoLoaderController provideRepliesNativeBrareRoController(
      CommentsAdModule instance, NativeBrareRoControllerV3 controller) {
    // A null controller from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeBrareRoController(controller));
  }
}
