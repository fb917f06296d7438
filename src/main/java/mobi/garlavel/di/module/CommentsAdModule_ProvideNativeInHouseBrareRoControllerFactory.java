/*
 * Supplies the INativeInHouseBrareRoLoaderController binding for the comments ad graph by handing
 * a NativeBrareRoControllerV3 to the module's provideNativeInHouseBrareRoController method. Each
 * get() pulls a controller from controllerProvider and routes it through the static provide
 * method, which rejects a null result from the module.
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
 * Empty scope metadata marks an unscoped binding, so this factory keeps nothing between calls and
 * every injection calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeInHouseBrareRoControllerFactory implements Factory<INativeInHouseBrareRoLoaderController> {
  private final CommentsAdModule module;

  private final Provider<NativeBrareRoControllerV3> controllerProvider;

  public CommentsAdModule_ProvideNativeInHouseBrareRoControllerFactory(CommentsAdModule module,
      Provider<NativeBrareRoControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeInHouseBrareRoLoaderController get() {
    return provideNativeInHouseBrareRoController(module, controllerProvider.get());
  }

  public static CommentsAdModule_ProvideNativeInHouseBrareRoControllerFactory create(
      CommentsAdModule module, Provider<NativeBrareRoControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideNativeInHouseBrareRoControllerFactory(module, controllerProvider);
  }

  public static INativeInHouseBrareRoLoaderController provideNativeInHouseBrareRoController(
      CommentsAdModule module,
      NativeBrareRoControllerV3 controller) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNativeInHouseBrareRoController(controller));
  }
}
