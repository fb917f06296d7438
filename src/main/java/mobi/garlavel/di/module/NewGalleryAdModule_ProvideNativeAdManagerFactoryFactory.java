/*
 * Exposes DefaultNativeAdManagerFactory under the NativeAdManagerFactory binding by handing the
 * resolved default to NewGalleryAdModule.provideNativeAdManagerFactory. The metadata records
 * GalleryScope, but this class holds only the module and the provider. It asks both of them again
 * on every get().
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory implements Factory<NativeAdManagerFactory> {
  private final NewGalleryAdModule module;

  private final Provider<DefaultNativeAdManagerFactory> factoryProvider;

  public NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory(NewGalleryAdModule module,
      Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NativeAdManagerFactory get() {
    // The default factory is resolved eagerly, with no Lazy, so it is built before the module
    // method sees it.
    return provideNativeAdManagerFactory(module, factoryProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory create(
      NewGalleryAdModule module, Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    return new NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory(module, factoryProvider);
  }

  public static NativeAdManagerFactory provideNativeAdManagerFactory(NewGalleryAdModule instance,
      DefaultNativeAdManagerFactory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdManagerFactory(factory));
  }
}
