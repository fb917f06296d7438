/*
 * Assembles the waterfall entry provider for comment ads from the module and seven dependencies.
 * Two are resolved immediately: the experiments helper and the in-comments config. Five are
 * wrapped as Lazy: two bid floor providers, user data, the native ad source type and the test mode
 * manager. get() resolves or wraps them, and the static provide method passes them in order to the
 * module and rejects a null result. The binding carries no scope, so each get() asks the module
 * for a new entry provider.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;

import com.common.interfaces.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationCommentsBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  private final CommentsAdModule module;

  // Resolved on every get(), so the experiments helper must be constructible whenever an entry
  // provider is requested.
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider;

  // Wrapped as Lazy in get(), so no bid floor provider is created while the entry provider itself
  // is being built.
  private final Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  // Deferred here, although the native ad factory binding in this package asks for the same type
  // immediately.
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  // Stores the providers only; nothing is resolved until get().
  public CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.inHouseNativeBidFloorProvider = inHouseNativeBidFloorProvider;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // Java evaluates the arguments left to right, so experimentsHelperProvider.get() runs first
    // and maxInCommentsConfigProvider.get() runs after the four Lazy wrappers are created. A
    // failure in either eager lookup stops the module from being called. Each Lazy builds its
    // value on its first get() and returns the cached instance afterwards.
    return provideApplovinWaterfallEntryProvider(module, experimentsHelperProvider.get(), DoubleCheck.lazy(inHouseNativeBidFloorProvider), DoubleCheck.lazy(applovinBidFloorProvider), DoubleCheck.lazy(userDataProvider), DoubleCheck.lazy(nativeAdSourceTypeProvider), maxInCommentsConfigProvider.get(), DoubleCheck.lazy(adsTestModeManagerProvider));
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory create(
      CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    return new CommentsAdModule_ProvideApplovinWaterfallEntryProviderFactory(module, experimentsHelperProvider, inHouseNativeBidFloorProvider, applovinBidFloorProvider, userDataProvider, nativeAdSourceTypeProvider, maxInCommentsConfigProvider, adsTestModeManagerProvider);
  }

  // Callable directly with values already resolved and Lazy wrappers already built. It forwards
  // all seven, in this order, to the module.
  public static ApplovinEntryProvider provideApplovinWaterfallEntryProvider(
      CommentsAdModule module, GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloor,
      Lazy<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloor,
      Lazy<IUserDataProvider> userData,
      Lazy<NativeAdSourceType> nativeAdSourceType, MaxInCommentsConfig maxInCommentsConfig,
      Lazy<AdsTestModeManager> adsTestModeManager) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideApplovinWaterfallEntryProvider(experimentsHelper, inHouseNativeBidFloor, applovinBidFloor, userData, nativeAdSourceType, maxInCommentsConfig, adsTestModeManager));
  }
}
