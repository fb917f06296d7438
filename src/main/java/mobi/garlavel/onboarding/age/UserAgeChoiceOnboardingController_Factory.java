/*
 * Builds a UserAgeChoiceOnboardingController from a criterion and an experiments helper, each
 * taken from its own provider. get() resolves both providers and passes them to newInstance, which
 * calls the constructor directly, so every call yields a fresh controller.
 */
package mobi.garlavel.onboarding.age;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class UserAgeChoiceOnboardingController_Factory implements Factory<UserAgeChoiceOnboardingController> {
  private final Provider<UserAgeChoiceOnboardingCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public UserAgeChoiceOnboardingController_Factory(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserAgeChoiceOnboardingController get() {
    // Both providers are resolved on every call and nothing is cached here. Whether the criterion
    // or the helper is shared between controllers depends on how those providers are bound.
    return newInstance(criterionProvider.get(), helperProvider.get());
  }

  public static UserAgeChoiceOnboardingController_Factory create(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new UserAgeChoiceOnboardingController_Factory(criterionProvider, helperProvider);
  }

  public static UserAgeChoiceOnboardingController newInstance(
      UserAgeChoiceOnboardingCriterion criterion, GarlaVelAppExperimentsHelper helper) {
    return new UserAgeChoiceOnboardingController(criterion, helper);
  }
}
