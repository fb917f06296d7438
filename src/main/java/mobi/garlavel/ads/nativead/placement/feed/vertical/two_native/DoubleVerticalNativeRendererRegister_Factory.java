package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoubleVerticalNativeRendererRegister_Factory implements Factory<DoubleVerticalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved only when get() runs, so the renderer register is fetched per request, not at factory
   * creation.
   */
  private final Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider;

  public DoubleVerticalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider) {
    this.contextProvider = contextProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
  }

  @Override
  public DoubleVerticalNativeRendererRegister get() {
    // The context is fetched before the renderer register, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), rendererRegisterProvider.get());
  }

  public static DoubleVerticalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> rendererRegisterProvider) {
    return new DoubleVerticalNativeRendererRegister_Factory(contextProvider, rendererRegisterProvider);
  }

  /**
   * Direct construction from ready values, with no providers involved.
   */
  public static DoubleVerticalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister rendererRegister) {
    return new DoubleVerticalNativeRendererRegister(context, rendererRegister);
  }
}
