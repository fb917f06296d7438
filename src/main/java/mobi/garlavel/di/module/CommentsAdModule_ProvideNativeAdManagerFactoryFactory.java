/*
 * Adapts the module's provideNativeAdManagerFactory method to Dagger's Factory interface for the
 * comments scope. get() pulls a DefaultNativeAdManagerFactory from the injected provider and
 * passes it, with the module instance, to the static helper. The helper calls the module and
 * rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdManagerFactoryFactory implements Factory<NativeAdManagerFactory> {
  private final CommentsAdModule module;

  private final Provider<DefaultNativeAdManagerFactory> factoryProvider;

  public CommentsAdModule_ProvideNativeAdManagerFactoryFactory(CommentsAdModule module,
      Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NativeAdManagerFactory get() {
    // The dependency is fetched eagerly on every call and nothing is cached in this class, so
    // repeated get() calls reach the module each time.
    return provideNativeAdManagerFactory(module, factoryProvider.get());
  }

  public static CommentsAdModule_ProvideNativeAdManagerFactoryFactory create(CommentsAdModule module,
      Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    return new CommentsAdModule_ProvideNativeAdManagerFactoryFactory(module, factoryProvider);
  }

  public static NativeAdManagerFactory provideNativeAdManagerFactory(CommentsAdModule instance,
      DefaultNativeAdManagerFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdManagerFactory(factory));
  }
}
