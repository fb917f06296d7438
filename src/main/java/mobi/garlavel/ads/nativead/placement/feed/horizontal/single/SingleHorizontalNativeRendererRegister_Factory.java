package mobi.garlavel.ads.nativead.placement.feed.horizontal.single;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleHorizontalNativeRendererRegister_Factory implements Factory<SingleHorizontalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the IAdditionalNativeRendererRegister passed into the single horizontal register on
   * each construction.
   */
  private final Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public SingleHorizontalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    this.contextProvider = contextProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
    this.fullScreenNativeConfigProvider = fullScreenNativeConfigProvider;
  }

  @Override
  public SingleHorizontalNativeRendererRegister get() {
    // Providers are called in the order context, renderer register, config, once each per call.
    // This is the same order as the constructor parameters.
    return newInstance(contextProvider.get(), rendererRegisterProvider.get(), fullScreenNativeConfigProvider.get());
  }

  public static SingleHorizontalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new SingleHorizontalNativeRendererRegister_Factory(contextProvider, rendererRegisterProvider, fullScreenNativeConfigProvider);
  }

  /**
   * Builds the register from values already in hand, bypassing the providers entirely, for example
   * when the caller already holds a Context.
   */
  public static SingleHorizontalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister rendererRegister,
      FullScreenNativeConfig fullScreenNativeConfig) {
    return new SingleHorizontalNativeRendererRegister(context, rendererRegister, fullScreenNativeConfig);
  }
}
