/*
 * Builds ApplovinBannerEntryV2Provider objects for Dagger from four dependencies: the experiments
 * helper, the V2 bid floor provider, the user data provider and the adaptive banner criterion. The
 * constructor stores the providers without resolving them. get() resolves one value from each and
 * calls newInstance, so every call constructs a new entry provider.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinV2BidFloorProvider;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplovinBannerEntryV2Provider_Factory implements Factory<ApplovinBannerEntryV2Provider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  // Passed last into the entry provider; apart from the different bid floor type, this criterion
  // is the one dependency the V2 entry has beyond the first banner factory.
  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public ApplovinBannerEntryV2Provider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.v2BidFloorProvider = v2BidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public ApplovinBannerEntryV2Provider get() {
    // The four get() calls run left to right in constructor order, so resolving one dependency
    // finishes before the next begins. If any provider throws, construction stops and no entry is
    // created.
    return newInstance(experimentsHelperProvider.get(), v2BidFloorProvider.get(), userDataProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static ApplovinBannerEntryV2Provider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<ApplovinV2BidFloorProvider> v2BidFloorProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ApplovinBannerEntryV2Provider_Factory(experimentsHelperProvider, v2BidFloorProvider, userDataProvider, adaptiveBannerCriterionProvider);
  }

  // Static builder for callers that already hold resolved dependencies. It applies no checks, so
  // null arguments go straight to the ApplovinBannerEntryV2Provider constructor.
  public static ApplovinBannerEntryV2Provider newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      ApplovinV2BidFloorProvider v2BidFloorProvider, IUserDataProvider userDataProvider,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new ApplovinBannerEntryV2Provider(experimentsHelper, v2BidFloorProvider, userDataProvider, adaptiveBannerCriterion);
  }
}
