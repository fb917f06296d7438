/*
 * Dagger factory that builds an AdRendererRegistry for gallery native ads. It takes a
 * NativeRendererRegister from its provider and hands it to
 * NewGalleryNativeAdModule.provideAdRenderersRegistry. Every get() asks the provider again and
 * calls the module again, so this class caches nothing; any sharing of the registry has to come
 * from whatever wraps the factory.
 */
package mobi.garlavel.di.module.ads;

import com.mopub.nativeads.AdRendererRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeRendererRegister;

@DaggerGenerated
public final class NewGalleryNativeAdModule_ProvideAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final NewGalleryNativeAdModule module;

  private final Provider<NativeRendererRegister> registerProvider;

  public NewGalleryNativeAdModule_ProvideAdRenderersRegistryFactory(
      NewGalleryNativeAdModule module, Provider<NativeRendererRegister> registerProvider) {
    this.module = module;
    this.registerProvider = registerProvider;
  }

  @Override
  public AdRendererRegistry get() {
    return provideAdRenderersRegistry(module, registerProvider.get());
  }

  public static NewGalleryNativeAdModule_ProvideAdRenderersRegistryFactory create(
      NewGalleryNativeAdModule module, Provider<NativeRendererRegister> registerProvider) {
    return new NewGalleryNativeAdModule_ProvideAdRenderersRegistryFactory(module, registerProvider);
  }

  public static AdRendererRegistry provideAdRenderersRegistry(NewGalleryNativeAdModule instance,
      NativeRendererRegister register) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null registry never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdRenderersRegistry(register));
  }
}
