package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native;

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
public final class DoubleHorizontalNativeRendererRegister_Factory implements Factory<DoubleHorizontalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the IAdditionalNativeRendererRegister given to every new double horizontal register.
   */
  private final Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public DoubleHorizontalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    this.contextProvider = contextProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
    this.fullScreenNativeConfigProvider = fullScreenNativeConfigProvider;
  }

  @Override
  public DoubleHorizontalNativeRendererRegister get() {
    // Queries the three providers in constructor-parameter order, once each per call. Any provider
    // that itself builds objects therefore does so on each request.
    return newInstance(contextProvider.get(), rendererRegisterProvider.get(), fullScreenNativeConfigProvider.get());
  }

  public static DoubleHorizontalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new DoubleHorizontalNativeRendererRegister_Factory(contextProvider, rendererRegisterProvider, fullScreenNativeConfigProvider);
  }

  /**
   * Constructs the register directly from supplied values, with no providers and no checks in
   * between.
   */
  public static DoubleHorizontalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister rendererRegister,
      FullScreenNativeConfig fullScreenNativeConfig) {
    return new DoubleHorizontalNativeRendererRegister(context, rendererRegister, fullScreenNativeConfig);
  }
}
