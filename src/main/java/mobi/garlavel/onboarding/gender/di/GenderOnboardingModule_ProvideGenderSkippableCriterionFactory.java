/*
 * Supplies a boxed Boolean to Dagger by passing a GenderFullscreenV2Criterion from its provider to
 * the module's provideGenderSkippableCriterion method. get() resolves the criterion on each call
 * and delegates to the static helper, which returns the module's answer unchanged.
 */
package mobi.garlavel.onboarding.gender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.GenderFullscreenV2Criterion;

@DaggerGenerated
public final class GenderOnboardingModule_ProvideGenderSkippableCriterionFactory implements Factory<Boolean> {
  private final GenderOnboardingModule module;

  private final Provider<GenderFullscreenV2Criterion> criterionProvider;

  public GenderOnboardingModule_ProvideGenderSkippableCriterionFactory(
      GenderOnboardingModule module, Provider<GenderFullscreenV2Criterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public Boolean get() {
    return provideGenderSkippableCriterion(module, criterionProvider.get());
  }

  public static GenderOnboardingModule_ProvideGenderSkippableCriterionFactory create(
      GenderOnboardingModule module, Provider<GenderFullscreenV2Criterion> criterionProvider) {
    return new GenderOnboardingModule_ProvideGenderSkippableCriterionFactory(module, criterionProvider);
  }

  /**
   * This returns a primitive boolean, so it has no null check like the notification manager
   * provision. get() autoboxes the result into the Boolean that the factory exposes.
   */
  public static boolean provideGenderSkippableCriterion(GenderOnboardingModule instance,
      GenderFullscreenV2Criterion criterion) {
    return instance.provideGenderSkippableCriterion(criterion);
  }
}
