/*
 * Builds ApplovinBannersMediationV2Criterion from the experiments helper and an
 * AdaptiveBannerCriterion. create() stores the two providers, and get() resolves the helper first,
 * then the adaptive criterion, before constructing through newInstance(). The constructor
 * arguments are fixed only in this class, so changing them means changing the fields, create(),
 * get() and newInstance() together.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplovinBannersMediationV2Criterion_Factory implements Factory<ApplovinBannersMediationV2Criterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Asked on each get(), so every new criterion gets whatever AdaptiveBannerCriterion this
  // provider returns at that moment.
  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public ApplovinBannersMediationV2Criterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public ApplovinBannersMediationV2Criterion get() {
    return newInstance(experimentsHelperProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static ApplovinBannersMediationV2Criterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ApplovinBannersMediationV2Criterion_Factory(experimentsHelperProvider, adaptiveBannerCriterionProvider);
  }

  public static ApplovinBannersMediationV2Criterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new ApplovinBannersMediationV2Criterion(experimentsHelper, adaptiveBannerCriterion);
  }
}
