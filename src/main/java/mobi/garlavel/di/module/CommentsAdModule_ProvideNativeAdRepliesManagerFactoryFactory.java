/*
 * Supplies a NativeAdManagerFactory for replies in the comments scope, recorded with Named
 * qualifier metadata. get() wraps the controller provider in a Lazy and hands that to the module.
 * As a result, no INativeInHouseBrareRoLoaderController is created while the factory is being
 * built, only if and when something calls get() on that Lazy.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdRepliesManagerFactoryFactory implements Factory<NativeAdManagerFactory> {
  private final CommentsAdModule module;

  private final Provider<INativeInHouseBrareRoLoaderController> controllerProvider;

  public CommentsAdModule_ProvideNativeAdRepliesManagerFactoryFactory(CommentsAdModule module,
      Provider<INativeInHouseBrareRoLoaderController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NativeAdManagerFactory get() {
    // A new Lazy is built on each get(). Caching therefore happens per returned Lazy and not
    // across calls: each Lazy asks controllerProvider at most once.
    return provideNativeAdRepliesManagerFactory(module, DoubleCheck.lazy(controllerProvider));
  }

  public static CommentsAdModule_ProvideNativeAdRepliesManagerFactoryFactory create(
      CommentsAdModule module,
      Provider<INativeInHouseBrareRoLoaderController> controllerProvider) {
    return new CommentsAdModule_ProvideNativeAdRepliesManagerFactoryFactory(module, controllerProvider);
  }

  public static NativeAdManagerFactory provideNativeAdRepliesManagerFactory(CommentsAdModule instance,
      Lazy<INativeInHouseBrareRoLoaderController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdRepliesManagerFactory(controller));
  }
}
