/*
 * Supplies the InHouseBidFloorProvider for the gallery by calling
 * NewGalleryAdModule.provideBidFloorProvider with the vertical feed criterion, the max native ads
 * criterion and three bid floor providers. The two criteria are resolved eagerly on each get().
 * The three bid floor providers arrive as Lazy wrappers, so only the ones the module's code
 * actually reads get constructed. A new result is built on every get(), and the gallery scope in
 * the metadata is not enforced by this class.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  private final NewGalleryAdModule module;

  /**
   * The criteria are read eagerly; the bid floor provider fields below are only wrapped in Lazy
   * and never called here.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider;

  private final Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider;

  public NewGalleryAdModule_ProvideBidFloorProviderFactory(NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.inHouseNativeBidFloorProvider = inHouseNativeBidFloorProvider;
    this.applovinBidFloorProvider = applovinBidFloorProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.inHouseVerticalBidFloorProvider = inHouseVerticalBidFloorProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    // Evaluation runs left to right: vertical feed criterion, two Lazy wrappers, the max native
    // ads criterion, then the last Lazy wrapper. Only the two criteria providers are called at
    // this point. Each Lazy calls its provider on its first get() and returns that value on later
    // calls.
    return provideBidFloorProvider(module, verticalFeedCriterionProvider.get(), DoubleCheck.lazy(inHouseNativeBidFloorProvider), DoubleCheck.lazy(applovinBidFloorProvider), maxNativeAdsCriterionProvider.get(), DoubleCheck.lazy(inHouseVerticalBidFloorProvider));
  }

  public static NewGalleryAdModule_ProvideBidFloorProviderFactory create(
      NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Provider<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider) {
    return new NewGalleryAdModule_ProvideBidFloorProviderFactory(module, verticalFeedCriterionProvider, inHouseNativeBidFloorProvider, applovinBidFloorProvider, maxNativeAdsCriterionProvider, inHouseVerticalBidFloorProvider);
  }

  /**
   * A caller that already holds the criteria and Lazy wrappers can build the provider here without
   * a factory instance.
   */
  public static InHouseBidFloorProvider provideBidFloorProvider(NewGalleryAdModule instance,
      VerticalFeedCriterion verticalFeedCriterion,
      Lazy<InHouseNativeBidFloorProvider> inHouseNativeBidFloorProvider,
      Lazy<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
      MaxNativeAdsCriterion maxNativeAdsCriterion,
      Lazy<InHouseNativeVerticalFeedBidFloorProvider> inHouseVerticalBidFloorProvider) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBidFloorProvider(verticalFeedCriterion, inHouseNativeBidFloorProvider, applovinBidFloorProvider, maxNativeAdsCriterion, inHouseVerticalBidFloorProvider));
  }
}
