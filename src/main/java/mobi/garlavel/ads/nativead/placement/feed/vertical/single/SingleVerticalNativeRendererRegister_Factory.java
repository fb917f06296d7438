package mobi.garlavel.ads.nativead.placement.feed.vertical.single;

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
public final class SingleVerticalNativeRendererRegister_Factory implements Factory<SingleVerticalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the IAdditionalNativeRendererRegister that each new single vertical register
   * receives.
   */
  private final Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public SingleVerticalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    this.contextProvider = contextProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
    this.fullScreenNativeConfigProvider = fullScreenNativeConfigProvider;
  }

  @Override
  public SingleVerticalNativeRendererRegister get() {
    // Calls the providers in the order context, renderer register, config, matching the
    // constructor parameters. Each provider is called once per request.
    return newInstance(contextProvider.get(), rendererRegisterProvider.get(), fullScreenNativeConfigProvider.get());
  }

  public static SingleVerticalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new SingleVerticalNativeRendererRegister_Factory(contextProvider, rendererRegisterProvider, fullScreenNativeConfigProvider);
  }

  /**
   * Takes resolved values rather than providers, so the register can be built without the
   * injection graph.
   */
  public static SingleVerticalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister rendererRegister,
      FullScreenNativeConfig fullScreenNativeConfig) {
    return new SingleVerticalNativeRendererRegister(context, rendererRegister, fullScreenNativeConfig);
  }
}
