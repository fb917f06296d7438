/*
 * Dagger factory that builds an AdRendererRegistry for comment native ads. It takes a
 * NativeRendererRegister from its provider and hands it to
 * CommentsNativeAdModule.provideAdRenderersRegistry. Every get() asks the provider again and calls
 * the module again, so nothing is cached in this class; any sharing of the registry has to come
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
public final class CommentsNativeAdModule_ProvideAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final CommentsNativeAdModule module;

  private final Provider<NativeRendererRegister> registerProvider;

  public CommentsNativeAdModule_ProvideAdRenderersRegistryFactory(CommentsNativeAdModule module,
      Provider<NativeRendererRegister> registerProvider) {
    this.module = module;
    this.registerProvider = registerProvider;
  }

  @Override
  public AdRendererRegistry get() {
    return provideAdRenderersRegistry(module, registerProvider.get());
  }

  public static CommentsNativeAdModule_ProvideAdRenderersRegistryFactory create(
      CommentsNativeAdModule module, Provider<NativeRendererRegister> registerProvider) {
    return new CommentsNativeAdModule_ProvideAdRenderersRegistryFactory(module, registerProvider);
  }

  public static AdRendererRegistry provideAdRenderersRegistry(CommentsNativeAdModule instance,
      NativeRendererRegister register) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null registry is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdRenderersRegistry(register));
  }
}
