/*
 * Supplies a NativeAdManagerFactory by passing GalleryAdModule.provideNativeAdManagerFactory a
 * deferred DefaultNativeAdManagerFactory. Building the concrete factory waits until the Lazy
 * handle's first get().
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdModule_ProvideNativeAdManagerFactoryFactory implements Factory<NativeAdManagerFactory> {
  private final GalleryAdModule module;

  // Only ever wrapped in a Lazy, never called directly here, so asking for a
  // NativeAdManagerFactory does not build the default one.
  private final Provider<DefaultNativeAdManagerFactory> factoryProvider;

  public GalleryAdModule_ProvideNativeAdManagerFactoryFactory(GalleryAdModule module,
      Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NativeAdManagerFactory get() {
    // Each call creates its own Lazy: repeated get() calls on one handle reach factoryProvider
    // once, but two factory calls give two independent handles.
    return provideNativeAdManagerFactory(module, DoubleCheck.lazy(factoryProvider));
  }

  public static GalleryAdModule_ProvideNativeAdManagerFactoryFactory create(GalleryAdModule module,
      Provider<DefaultNativeAdManagerFactory> factoryProvider) {
    return new GalleryAdModule_ProvideNativeAdManagerFactoryFactory(module, factoryProvider);
  }

  public static NativeAdManagerFactory provideNativeAdManagerFactory(GalleryAdModule instance,
      Lazy<DefaultNativeAdManagerFactory> nativeAdManagerFactoryProvider) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdManagerFactory(nativeAdManagerFactoryProvider));
  }
}
