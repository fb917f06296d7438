/*
 * Creates the OnboardingCriterion through AppModule, handing it an
 * OnboardingFeatureControllersProvider obtained from a javax Provider. Nothing is resolved at
 * construction. get() asks the Provider for the controllers provider, then calls the static
 * provideOnboardingCriterion, which calls the module and throws NullPointerException on a null
 * result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.main.OnboardingCriterion;
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOnboardingCriterionFactory implements Factory<OnboardingCriterion> {
  private final AppModule module;

  /**
   * A javax Provider wrapping the OnboardingFeatureControllersProvider, and its get() yields the
   * object the module receives.
   */
  private final Provider<OnboardingFeatureControllersProvider> onboardingFeatureControllersProvider;

  public AppModule_ProvideOnboardingCriterionFactory(AppModule module,
      Provider<OnboardingFeatureControllersProvider> onboardingFeatureControllersProvider) {
    this.module = module;
    this.onboardingFeatureControllersProvider = onboardingFeatureControllersProvider;
  }

  @Override
  public OnboardingCriterion get() {
    return provideOnboardingCriterion(module, onboardingFeatureControllersProvider.get());
  }

  public static AppModule_ProvideOnboardingCriterionFactory create(AppModule module,
      Provider<OnboardingFeatureControllersProvider> onboardingFeatureControllersProvider) {
    return new AppModule_ProvideOnboardingCriterionFactory(module, onboardingFeatureControllersProvider);
  }

  /**
   * Takes the controllers provider directly, for callers that need no Provider indirection.
   */
  public static OnboardingCriterion provideOnboardingCriterion(AppModule instance,
      OnboardingFeatureControllersProvider onboardingFeatureControllersProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOnboardingCriterion(onboardingFeatureControllersProvider));
  }
}
