/*
 * Holds providers for UserAgeChoiceOnboardingCriterion and GarlaVelAppExperimentsHelper, leaves
 * both unresolved until get(), then resolves them and hands them to newInstance, the single place
 * that calls the controller's two-argument constructor.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion;

/**
 * Builds UserAgeChoiceFeatureController from the age-choice criterion plus
 * GarlaVelAppExperimentsHelper. Every get() yields a new controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoiceFeatureController_Factory implements Factory<UserAgeChoiceFeatureController> {
  private final Provider<UserAgeChoiceOnboardingCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public UserAgeChoiceFeatureController_Factory(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.criterionProvider = criterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public UserAgeChoiceFeatureController get() {
    // Arguments are evaluated left to right, so the criterion is obtained before the experiments
    // helper; if criterionProvider.get() throws, the helper is never requested and no controller
    // is created.
    return newInstance(criterionProvider.get(), experimentsHelperProvider.get());
  }

  public static UserAgeChoiceFeatureController_Factory create(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new UserAgeChoiceFeatureController_Factory(criterionProvider, experimentsHelperProvider);
  }

  /**
   * Lets callers that already hold both objects build a controller directly; the
   * criterion-then-helper parameter order matches the constructor and the order in which get()
   * resolves them.
   */
  public static UserAgeChoiceFeatureController newInstance(
      UserAgeChoiceOnboardingCriterion criterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new UserAgeChoiceFeatureController(criterion, experimentsHelper);
  }
}
