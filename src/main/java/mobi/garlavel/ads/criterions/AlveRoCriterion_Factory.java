/*
 * Assembles AlveRoCriterion from three other criteria: the Applovin v2 banner mediation criterion,
 * the adaptive banner criterion and the in-house AlveRo criterion. The factory holds one provider
 * for each, and get() resolves them and hands the results to newInstance().
 * AdaptiveBannerCriterion is also an input of ApplovinBannersMediationV2Criterion, so the same
 * type reaches this criterion both directly and through the Applovin criterion. Whether those two
 * are one object depends on the providers passed in.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlveRoCriterion_Factory implements Factory<AlveRoCriterion> {
  // Whatever this provider returns is passed on as is, because the factory never checks it for
  // null.
  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider;

  public AlveRoCriterion_Factory(
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider) {
    this.applovinBannersMediationV2CriterionProvider = applovinBannersMediationV2CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.inHouseAlveRoCriterionProvider = inHouseAlveRoCriterionProvider;
  }

  @Override
  public AlveRoCriterion get() {
    // Providers are read in constructor order: Applovin v2, adaptive, in-house. Each call yields a
    // new AlveRoCriterion even though Singleton is recorded.
    return newInstance(applovinBannersMediationV2CriterionProvider.get(), adaptiveBannerCriterionProvider.get(), inHouseAlveRoCriterionProvider.get());
  }

  // Keeps references to the providers only, so nothing is resolved until get() runs.
  public static AlveRoCriterion_Factory create(
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider) {
    return new AlveRoCriterion_Factory(applovinBannersMediationV2CriterionProvider, adaptiveBannerCriterionProvider, inHouseAlveRoCriterionProvider);
  }

  // Arguments go to the constructor unchanged, so keep this order in step with
  // AlveRoCriterion's constructor.
  public static AlveRoCriterion newInstance(
      ApplovinBannersMediationV2Criterion applovinBannersMediationV2Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      InHouseAlveRoCriterion inHouseAlveRoCriterion) {
    return new AlveRoCriterion(applovinBannersMediationV2Criterion, adaptiveBannerCriterion, inHouseAlveRoCriterion);
  }
}
