/*
 * Creates a UserGenderChoiceOnboardingController from a UserGenderChoiceOnboardingCriterion. The
 * provider stays unresolved until get(), which fetches the criterion and passes it to newInstance.
 * newInstance calls the constructor, so each get() returns a new controller.
 */
package mobi.garlavel.onboarding.gender.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion;

@DaggerGenerated
public final class UserGenderChoiceOnboardingController_Factory implements Factory<UserGenderChoiceOnboardingController> {
  private final Provider<UserGenderChoiceOnboardingCriterion> criterionProvider;

  public UserGenderChoiceOnboardingController_Factory(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserGenderChoiceOnboardingController get() {
    return newInstance(criterionProvider.get());
  }

  public static UserGenderChoiceOnboardingController_Factory create(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    return new UserGenderChoiceOnboardingController_Factory(criterionProvider);
  }

  /**
   * Public so that code already holding a criterion can build the controller directly, with the
   * same result get() produces.
   */
  public static UserGenderChoiceOnboardingController newInstance(
      UserGenderChoiceOnboardingCriterion criterion) {
    return new UserGenderChoiceOnboardingController(criterion);
  }
}
