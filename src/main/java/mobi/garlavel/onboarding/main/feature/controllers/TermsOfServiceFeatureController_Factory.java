/*
 * Wraps a TermsOfServiceOnboardingCriterion provider and yields a new
 * TermsOfServiceFeatureController per get(), resolving the criterion at that moment rather than at
 * construction.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsOfServiceFeatureController_Factory implements Factory<TermsOfServiceFeatureController> {
  /**
   * Set once and never reassigned; a null value is not checked here and only fails when get()
   * dereferences it.
   */
  private final Provider<TermsOfServiceOnboardingCriterion> criterionProvider;

  public TermsOfServiceFeatureController_Factory(
      Provider<TermsOfServiceOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public TermsOfServiceFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static TermsOfServiceFeatureController_Factory create(
      Provider<TermsOfServiceOnboardingCriterion> criterionProvider) {
    return new TermsOfServiceFeatureController_Factory(criterionProvider);
  }

  /**
   * Static so a controller can be built from an existing criterion without a factory or provider.
   */
  public static TermsOfServiceFeatureController newInstance(
      TermsOfServiceOnboardingCriterion criterion) {
    return new TermsOfServiceFeatureController(criterion);
  }
}
