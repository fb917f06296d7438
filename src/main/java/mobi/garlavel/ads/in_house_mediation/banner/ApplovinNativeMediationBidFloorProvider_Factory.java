/*
 * Produces ApplovinNativeMediationBidFloorProvider objects whose only dependency is the native-ads
 * criterion. create wraps the criterion provider, and get resolves it and forwards the result to
 * newInstance. Because the scope metadata is empty, nothing is cached, and two get calls give two
 * distinct floor providers.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplovinNativeMediationBidFloorProvider_Factory implements Factory<ApplovinNativeMediationBidFloorProvider> {
  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  public ApplovinNativeMediationBidFloorProvider_Factory(
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
    // Storing the provider rather than its value delays resolution of the criterion until get
    // runs.
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
  }

  @Override
  public ApplovinNativeMediationBidFloorProvider get() {
    // Whether the criterion itself is shared across calls depends on the supplied provider, not on
    // this factory.
    return newInstance(maxNativeAdsCriterionProvider.get());
  }

  public static ApplovinNativeMediationBidFloorProvider_Factory create(
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
    return new ApplovinNativeMediationBidFloorProvider_Factory(maxNativeAdsCriterionProvider);
  }

  public static ApplovinNativeMediationBidFloorProvider newInstance(
      MaxNativeAdsCriterion maxNativeAdsCriterion) {
    return new ApplovinNativeMediationBidFloorProvider(maxNativeAdsCriterion);
  }
}
