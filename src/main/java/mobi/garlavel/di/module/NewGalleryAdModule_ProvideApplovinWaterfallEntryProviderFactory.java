/*
 * Builds the ApplovinEntryProvider for the gallery's ad waterfall by passing eleven dependencies
 * to NewGalleryAdModule.provideApplovinWaterfallEntryProvider. Seven are resolved eagerly on each
 * get(). The three bid floor providers and the user data provider are handed over as Lazy
 * wrappers, so they are not created unless the module's code asks for them. The factory keeps only
 * providers, builds a new entry provider on every get(), and leaves the gallery scope in the
 * metadata to whatever wraps it.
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

import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory implements Factory<ApplovinEntryProvider> {
  /**
   * Held because the provide method is an instance method of NewGalleryAdModule.
   */
  private final NewGalleryAdModule module;

  /**
   * Resolved on every get(), so the entry provider receives whichever helper this provider returns
   * at build time.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * This field, the next two bid floor providers and userDataProvider are never called directly
   * here; get() only wraps them in Lazy.
   */
  private final Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider;

  private final Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider;

  private final Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  /**
   * Resolved eagerly like the other criteria and configs; an exception from any of these providers
   * aborts get() before the module method runs.
   */
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

  public NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory(
      NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.inHouseNativeBidFloorProvider = inHouseNativeBidFloorProvider;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.inHouseVerticalBidFloorProvider = inHouseVerticalBidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.fullScreenNativeConfigProvider = fullScreenNativeConfigProvider;
  }

  @Override
  public ApplovinEntryProvider get() {
    // Arguments are evaluated left to right. The experiments helper and vertical feed criterion
    // are resolved first, then the four DoubleCheck.lazy wrappers are created without calling
    // their providers, then the remaining five providers are resolved. A Lazy calls its provider
    // on its first get() and returns that same value on later calls.
    return provideApplovinWaterfallEntryProvider(module, experimentsHelperProvider.get(), verticalFeedCriterionProvider.get(), DoubleCheck.lazy(inHouseNativeBidFloorProvider), DoubleCheck.lazy(applovinBidFloorProvider), DoubleCheck.lazy(inHouseVerticalBidFloorProvider), DoubleCheck.lazy(userDataProvider), inHouseNativeCriterionProvider.get(), nativeAdSourceTypeProvider.get(), maxNativeAdsCriterionProvider.get(), adsTestModeManagerProvider.get(), fullScreenNativeConfigProvider.get());
  }

  /**
   * Same wiring as the constructor; the providers are stored, not called.
   */
  public static NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory create(
      NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider) {
    return new NewGalleryAdModule_ProvideApplovinWaterfallEntryProviderFactory(module, experimentsHelperProvider, verticalFeedCriterionProvider, inHouseNativeBidFloorProvider, applovinBidFloorProvider, inHouseVerticalBidFloorProvider, userDataProvider, inHouseNativeCriterionProvider, nativeAdSourceTypeProvider, maxNativeAdsCriterionProvider, adsTestModeManagerProvider, fullScreenNativeConfigProvider);
  }

  /**
   * Lets a caller that already holds the values, including ready-made Lazy wrappers, build the
   * entry provider without a factory instance.
   */
  public static ApplovinEntryProvider provideApplovinWaterfallEntryProvider(
      NewGalleryAdModule instance, GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion,
      Lazy<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Lazy<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Lazy<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider,
      Lazy<IUserDataProvider> userDataProvider, InHouseNativeCriterion inHouseNativeCriterion,
      NativeAdSourceType nativeAdSourceType, MaxNativeAdsCriterion maxNativeAdsCriterion,
      AdsTestModeManager adsTestModeManager, FullScreenNativeConfig fullScreenNativeConfig) {
    // A null from the module method throws NullPointerException, so the waterfall never receives a
    // null entry provider.
    return Preconditions.checkNotNullFromProvides(instance.provideApplovinWaterfallEntryProvider(experimentsHelper, verticalFeedCriterion, inHouseNativeBidFloorProvider, applovinBidFloorProvider, inHouseVerticalBidFloorProvider, userDataProvider, inHouseNativeCriterion, nativeAdSourceType, maxNativeAdsCriterion, adsTestModeManager, fullScreenNativeConfig));
  }
}
