/*
 * Creates a UserClassifierOnboardingController from a UserClassifierCriterion supplied by a
 * provider. get() resolves the provider and forwards to newInstance, which calls the constructor,
 * so every call returns a new controller.
 */
package mobi.garlavel.onboarding.classifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserClassifierOnboardingController_Factory implements Factory<UserClassifierOnboardingController> {
  private final Provider<UserClassifierCriterion> criterionProvider;

  public UserClassifierOnboardingController_Factory(
      Provider<UserClassifierCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserClassifierOnboardingController get() {
    // The criterion is fetched here rather than in the constructor, so building this factory does
    // not resolve the criterion's own bindings.
    return newInstance(criterionProvider.get());
  }

  public static UserClassifierOnboardingController_Factory create(
      Provider<UserClassifierCriterion> criterionProvider) {
    return new UserClassifierOnboardingController_Factory(criterionProvider);
  }

  public static UserClassifierOnboardingController newInstance(
      UserClassifierCriterion criterion) {
    return new UserClassifierOnboardingController(criterion);
  }
}
