/*
 * Supplies PremiumWeeklyBonusInfoCriterion objects to Dagger by combining a
 * GarlaVelAppFeaturesHelper and a StoreSafeModeCriterion taken from two providers. create() and
 * the constructor only store the providers, and nothing is resolved until get() is called. get()
 * resolves both and hands them to newInstance, which calls the criterion's constructor, so each
 * call yields a new criterion.
 */
package mobi.garlavel.profile.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PremiumWeeklyBonusInfoCriterion_Factory implements Factory<PremiumWeeklyBonusInfoCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  /**
   * The two providers have different types, so swapping the arguments fails to compile instead of
   * wiring the wrong dependency.
   */
  public PremiumWeeklyBonusInfoCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public PremiumWeeklyBonusInfoCriterion get() {
    // Resolves the features helper first and the safe-mode criterion second, matching the
    // constructor's parameter order; both providers are asked again on every call.
    return newInstance(featuresHelperProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static PremiumWeeklyBonusInfoCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new PremiumWeeklyBonusInfoCriterion_Factory(featuresHelperProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the criterion without providers; no
   * checks are made, so a null argument goes straight to the constructor.
   */
  public static PremiumWeeklyBonusInfoCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      StoreSafeModeCriterion storeSafeModeCriterion) {
    return new PremiumWeeklyBonusInfoCriterion(featuresHelper, storeSafeModeCriterion);
  }
}
