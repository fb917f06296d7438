/*
 * Creates InHouseAlveRoCriterion objects from three dependencies: the v2 banner mediation
 * criterion, the adaptive banner criterion and the experiments helper. get resolves the three
 * providers and passes their values to newInstance in the constructor's parameter order. create
 * only wraps the providers, so no dependency is built until get is called.
 */
package mobi.garlavel.ads.in_house_mediation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Singleton scope is declared for InHouseAlveRoCriterion, yet get() itself never caches.
 * Sharing one instance depends on the holder of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InHouseAlveRoCriterion_Factory implements Factory<InHouseAlveRoCriterion> {
  /**
   * Each of the three provider fields is final and set once by the constructor, so a factory
   * instance always resolves from the same sources.
   */
  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The constructor stores the providers without calling them, which lets the factory be wired
   * before its dependencies can be constructed.
   */
  public InHouseAlveRoCriterion_Factory(
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.applovinBannersMediationV2CriterionProvider = applovinBannersMediationV2CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseAlveRoCriterion get() {
    // The providers are queried left to right, banner mediation criterion first and experiments
    // helper last. An exception from any of them stops the call before the constructor runs.
    return newInstance(applovinBannersMediationV2CriterionProvider.get(), adaptiveBannerCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static InHouseAlveRoCriterion_Factory create(
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseAlveRoCriterion_Factory(applovinBannersMediationV2CriterionProvider, adaptiveBannerCriterionProvider, experimentsHelperProvider);
  }

  /**
   * The static path bypasses the providers, for callers that already hold all three objects. Null
   * arguments pass straight through to the constructor untouched.
   */
  public static InHouseAlveRoCriterion newInstance(
      ApplovinBannersMediationV2Criterion applovinBannersMediationV2Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseAlveRoCriterion(applovinBannersMediationV2Criterion, adaptiveBannerCriterion, experimentsHelper);
  }
}
