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
 * Takes the same input type as the replies header bidding controller factory, but exposes it as
 * INativeInHouseBrareRoLoaderController. Whether both get the same controller instance
 * depends on how NativeBrareRoControllerV3 is bound. Unscoped, so each get() calls the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeInHouseBrareRoControllerFactory implements Factory<INativeInHouseBrareRoLoaderController> {
  private final CommentsAdModule module;

  private final Provider<NativeBrareRoControllerV3> controllerProvider;

  public CommentsAdModule_ProvideRepliesNativeInHouseBrareRoControllerFactory(
      CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeInHouseBrareRoLoaderController get() {
    return provideRepliesNativeInHouseBrareRoController(module, controllerProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeInHouseBrareRoControllerFactory create(
      CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideRepliesNativeInHouseBrareRoControllerFactory(module, controllerProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException.
   */
  public static INativeInHouseBrareRoLoaderController provideRepliesNativeInHouseBrareRoController(
      CommentsAdModule instance, NativeBrareRoControllerV3 controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeInHouseBrareRoController(controller));
  }
}
