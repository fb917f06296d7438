/*
 * Builds NativeAdKeywordsMapper objects from five inputs: user data, the native ad source type,
 * the in-house bid floor, test-mode extras and the fullscreen native config. Each input comes from
 * its own provider, stored once by the constructor. get() asks every provider for a value and
 * passes the results through newInstance(). Adding or reordering a dependency means changing the
 * fields, constructor, create(), get() and newInstance() together, because all five list the
 * inputs in the same order.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.fullscreen.FullscreenNativeConfigProvider;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdKeywordsMapper_Factory implements Factory<NativeAdKeywordsMapper> {
  private final Provider<IUserDataProvider> userDataProvider;

  /**
   * NativeAdSourceType is injected as a plain value, so whichever binding supplies it fixes the
   * source type that each mapper is built with.
   */
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  private final Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider;

  public NativeAdKeywordsMapper_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    this.userDataProvider = userDataProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.bidFloorProvider = bidFloorProvider;
    this.testModeExtrasProvider = testModeExtrasProvider;
    this.fullscreenNativeConfigProvider = fullscreenNativeConfigProvider;
  }

  @Override
  public NativeAdKeywordsMapper get() {
    // All five providers are called left to right on every get(), so a provider that throws stops
    // the build before the later providers run and before any mapper exists.
    return newInstance(userDataProvider.get(), nativeAdSourceTypeProvider.get(), bidFloorProvider.get(), testModeExtrasProvider.get(), fullscreenNativeConfigProvider.get());
  }

  public static NativeAdKeywordsMapper_Factory create(
      Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<FullscreenNativeConfigProvider> fullscreenNativeConfigProvider) {
    return new NativeAdKeywordsMapper_Factory(userDataProvider, nativeAdSourceTypeProvider, bidFloorProvider, testModeExtrasProvider, fullscreenNativeConfigProvider);
  }

  /**
   * Lets callers that already hold the five values build a mapper with no providers at all;
   * argument order must match the constructor call below.
   */
  public static NativeAdKeywordsMapper newInstance(IUserDataProvider userDataProvider,
      NativeAdSourceType nativeAdSourceType, InHouseBidFloorProvider bidFloorProvider,
      TestModeExtrasProvider testModeExtrasProvider,
      FullscreenNativeConfigProvider fullscreenNativeConfigProvider) {
    return new NativeAdKeywordsMapper(userDataProvider, nativeAdSourceType, bidFloorProvider, testModeExtrasProvider, fullscreenNativeConfigProvider);
  }
}
