/*
 * Builds ApplovinEntryNativeProvider objects for Dagger from ten providers: a bid floor provider,
 * a user data provider, three Strings, the native ad type, a test mode extras provider, the native
 * ad source type and two Boolean flags. The constructor only stores them. get() resolves all ten
 * in order and hands them to newInstance, which constructs a new entry provider on every call. The
 * three String providers share one type and the two Boolean providers share another, so position
 * is the only thing that tells them apart.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import com.common.interfaces.NativeAdSourceType;
import com.common.interfaces.NativeAdType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplovinEntryNativeProvider_Factory implements Factory<ApplovinEntryNativeProvider> {
  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  // label1, label2 and label3 are all Provider<String>. Swapping two of them at a call site
  // compiles without error and silently changes which label the entry provider receives.
  private final Provider<String> label1Provider;

  private final Provider<String> label2Provider;

  private final Provider<String> label3Provider;

  private final Provider<NativeAdType> nativeAdTypeProvider;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  // These boxed Boolean values become primitive booleans when get() passes them to newInstance.
  private final Provider<Boolean> flagOneProvider;

  private final Provider<Boolean> flagTwoProvider;

  public ApplovinEntryNativeProvider_Factory(Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<IUserDataProvider> userDataProvider, Provider<String> label1Provider,
      Provider<String> label2Provider, Provider<String> label3Provider,
      Provider<NativeAdType> nativeAdTypeProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<Boolean> flagOneProvider, Provider<Boolean> flagTwoProvider) {
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.label1Provider = label1Provider;
    this.label2Provider = label2Provider;
    this.label3Provider = label3Provider;
    this.nativeAdTypeProvider = nativeAdTypeProvider;
    this.testModeExtrasProvider = testModeExtrasProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.flagOneProvider = flagOneProvider;
    this.flagTwoProvider = flagTwoProvider;
  }

  @Override
  public ApplovinEntryNativeProvider get() {
    // Every provider is queried each time, left to right. If flagOneProvider or flagTwoProvider
    // yields null, unboxing to boolean throws NullPointerException before the entry provider is
    // built.
    return newInstance(bidFloorProvider.get(), userDataProvider.get(), label1Provider.get(), label2Provider.get(), label3Provider.get(), nativeAdTypeProvider.get(), testModeExtrasProvider.get(), nativeAdSourceTypeProvider.get(), flagOneProvider.get(), flagTwoProvider.get());
  }

  // create only wraps the constructor and keeps the same ten-argument order as both the
  // constructor and newInstance.
  public static ApplovinEntryNativeProvider_Factory create(
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<IUserDataProvider> userDataProvider, Provider<String> label1Provider,
      Provider<String> label2Provider, Provider<String> label3Provider,
      Provider<NativeAdType> nativeAdTypeProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<Boolean> flagOneProvider, Provider<Boolean> flagTwoProvider) {
    return new ApplovinEntryNativeProvider_Factory(bidFloorProvider, userDataProvider, label1Provider, label2Provider, label3Provider, nativeAdTypeProvider, testModeExtrasProvider, nativeAdSourceTypeProvider, flagOneProvider, flagTwoProvider);
  }

  // The two flags are primitive here, so this path cannot receive null for them, unlike the
  // Provider<Boolean> path through get().
  public static ApplovinEntryNativeProvider newInstance(InHouseBidFloorProvider bidFloorProvider,
      IUserDataProvider userDataProvider, String label1, String label2, String label3,
      NativeAdType nativeAdType, TestModeExtrasProvider testModeExtrasProvider,
      NativeAdSourceType nativeAdSourceType, boolean flagOne, boolean flagTwo) {
    return new ApplovinEntryNativeProvider(bidFloorProvider, userDataProvider, label1, label2, label3, nativeAdType, testModeExtrasProvider, nativeAdSourceType, flagOne, flagTwo);
  }
}
