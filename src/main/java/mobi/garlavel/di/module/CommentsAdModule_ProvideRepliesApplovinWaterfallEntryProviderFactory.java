/*
 * Assembles the @Named ApplovinEntryProvider for replies through the module's
 * provideRepliesApplovinWaterfallEntryProvider. That method receives two bid floor providers, the
 * in-comments config, the experiments helper, user data, the native ad source type and the ads
 * test mode manager. Only the config, the experiments helper and the source type are resolved when
 * get() runs. The AppLovin bid floor provider, in-house bid floor provider, user data provider and
 * test mode manager are wrapped as dagger.Lazy and built on first use. Each get() calls the module
 * again, and the static provide method rejects a null result.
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

/**
 * Unscoped, so Dagger does not cache the returned entry provider across injections.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  private final CommentsAdModule module;

  private final Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Stored as a Provider and turned into a Lazy in get(), so the in-house bid floor provider is
   * not built unless the entry provider asks for it.
   */
  private final Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<AdsTestModeManager> testModeManagerProvider;

  public CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory(
      CommentsAdModule module,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider, Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider) {
    this.module = module;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.configProvider = configProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.inHouseBidFloorProvider = inHouseBidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.testModeManagerProvider = testModeManagerProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // Each call wraps four providers in fresh DoubleCheck.lazy instances, so those Lazy objects,
    // and any values they cache after their first get(), belong to this one entry provider. The
    // other three arguments are resolved eagerly, left to right.
    return provideRepliesApplovinWaterfallEntryProvider(module, DoubleCheck.lazy(applovinBidFloorProvider), configProvider.get(), experimentsHelperProvider.get(), DoubleCheck.lazy(inHouseBidFloorProvider), DoubleCheck.lazy(userDataProvider), sourceTypeProvider.get(), DoubleCheck.lazy(testModeManagerProvider));
  }

  public static CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory create(
      CommentsAdModule module,
      Provider<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxInCommentsConfig> configProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider, Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider) {
    return new CommentsAdModule_ProvideRepliesApplovinWaterfallEntryProviderFactory(module, applovinBidFloorProvider, configProvider, experimentsHelperProvider, inHouseBidFloorProvider, userDataProvider, sourceTypeProvider, testModeManagerProvider);
  }

  /**
   * Static form used by components that already hold the values and Lazy wrappers; it passes them
   * to the module in the same positional order.
   */
  public static ApplovinEntryProvider provideRepliesApplovinWaterfallEntryProvider(
      CommentsAdModule module,
      Lazy<ApplovinNativeMediationCommentsBidFloorProvider> applovinBidFloorProvider,
      MaxInCommentsConfig config, GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<InHouseNativeCommentsBidFloorProvider> inHouseBidFloorProvider,
      Lazy<IUserDataProvider> userDataProvider, NativeAdSourceType sourceType,
      Lazy<AdsTestModeManager> testModeManagerProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRepliesApplovinWaterfallEntryProvider(applovinBidFloorProvider, config, experimentsHelper, inHouseBidFloorProvider, userDataProvider, sourceType, testModeManagerProvider));
  }
}
