/*
 * Supplies UserGenderChoiceFeatureController instances: the factory keeps a provider of
 * UserGenderChoiceOnboardingCriterion, asks it for a criterion on each get(), and constructs a new
 * controller from it through newInstance.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGenderChoiceFeatureController_Factory implements Factory<UserGenderChoiceFeatureController> {
  private final Provider<UserGenderChoiceOnboardingCriterion> criterionProvider;

  public UserGenderChoiceFeatureController_Factory(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserGenderChoiceFeatureController get() {
    // The factory keeps no reference to the controllers it returns; each call's result is owned by
    // the caller.
    return newInstance(criterionProvider.get());
  }

  /**
   * Same effect as the constructor; resolving is deferred to get().
   */
  public static UserGenderChoiceFeatureController_Factory create(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    return new UserGenderChoiceFeatureController_Factory(criterionProvider);
  }

  public static UserGenderChoiceFeatureController newInstance(
      UserGenderChoiceOnboardingCriterion criterion) {
    return new UserGenderChoiceFeatureController(criterion);
  }
}
