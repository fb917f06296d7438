/*
 * Builds OnboardingCriterion from a single OnboardingFeatureControllersProvider. get() resolves
 * the stored provider and hands its value to newInstance, which constructs a new criterion on
 * every call.
 */
package mobi.garlavel.onboarding.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingCriterion_Factory implements Factory<OnboardingCriterion> {
  private final Provider<OnboardingFeatureControllersProvider> featureControllersProvider;

  public OnboardingCriterion_Factory(
      Provider<OnboardingFeatureControllersProvider> featureControllersProvider) {
    this.featureControllersProvider = featureControllersProvider;
  }

  @Override
  public OnboardingCriterion get() {
    // The provider is asked again on each call. Whether two criteria share one feature-controllers
    // object therefore depends on the provider passed in, not on this class.
    return newInstance(featureControllersProvider.get());
  }

  public static OnboardingCriterion_Factory create(
      Provider<OnboardingFeatureControllersProvider> featureControllersProvider) {
    return new OnboardingCriterion_Factory(featureControllersProvider);
  }

  public static OnboardingCriterion newInstance(
      OnboardingFeatureControllersProvider featureControllersProvider) {
    return new OnboardingCriterion(featureControllersProvider);
  }
}
