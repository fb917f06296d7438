/*
 * Builds ApplovinAdaptiveBidFloorProvider objects from a single provider of the adaptive banner
 * criterion. create stores that provider, get resolves it anew on each call and passes the value
 * to newInstance, and newInstance calls the constructor. The empty scope metadata marks the
 * binding as unscoped, so each get returns a separate object.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplovinAdaptiveBidFloorProvider_Factory implements Factory<ApplovinAdaptiveBidFloorProvider> {
  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public ApplovinAdaptiveBidFloorProvider_Factory(
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public ApplovinAdaptiveBidFloorProvider get() {
    // The criterion provider is consulted on every call, so a provider that hands out fresh
    // criteria gives each floor provider its own criterion.
    return newInstance(adaptiveBannerCriterionProvider.get());
  }

  public static ApplovinAdaptiveBidFloorProvider_Factory create(
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ApplovinAdaptiveBidFloorProvider_Factory(adaptiveBannerCriterionProvider);
  }

  /**
   * Callers holding a criterion already can build the object here without any provider.
   */
  public static ApplovinAdaptiveBidFloorProvider newInstance(
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new ApplovinAdaptiveBidFloorProvider(adaptiveBannerCriterion);
  }
}
