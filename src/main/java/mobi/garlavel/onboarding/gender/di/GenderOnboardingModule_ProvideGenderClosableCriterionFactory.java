/*
 * Exposes the Boolean that GenderOnboardingModule.provideGenderClosableCriterion returns, tagged
 * with the GenderClosableCriterion qualifier and FragmentScope metadata. get() calls the static
 * helper, which asks the held module instance on every call.
 */
package mobi.garlavel.onboarding.gender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("mobi.garlavel.onboarding.gender.di.GenderClosableCriterion")
@DaggerGenerated
public final class GenderOnboardingModule_ProvideGenderClosableCriterionFactory implements Factory<Boolean> {
  private final GenderOnboardingModule module;

  public GenderOnboardingModule_ProvideGenderClosableCriterionFactory(GenderOnboardingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideGenderClosableCriterion(module);
  }

  public static GenderOnboardingModule_ProvideGenderClosableCriterionFactory create(
      GenderOnboardingModule module) {
    return new GenderOnboardingModule_ProvideGenderClosableCriterionFactory(module);
  }

  /**
   * Returns a primitive boolean that get() boxes into a Boolean, so the provided value can never
   * be null.
   */
  public static boolean provideGenderClosableCriterion(GenderOnboardingModule instance) {
    return instance.provideGenderClosableCriterion();
  }
}
