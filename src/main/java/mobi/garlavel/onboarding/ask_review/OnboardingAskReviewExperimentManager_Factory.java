/*
 * Supplies OnboardingAskReviewExperimentManager to Dagger from two held providers, an experiments
 * helper and Prefs, which newInstance hands to the constructor. The component below wraps this
 * factory in SingleCheck, which fits its Reusable scope metadata, so the manager is cached once it
 * has been built.
 */
package mobi.garlavel.onboarding.ask_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewExperimentManager_Factory implements Factory<OnboardingAskReviewExperimentManager> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public OnboardingAskReviewExperimentManager_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingAskReviewExperimentManager get() {
    // Both providers are read on each call, the helper first and then prefs, in the constructor's
    // argument order; a provider that throws stops construction before any manager exists.
    return newInstance(experimentsHelperProvider.get(), prefsProvider.get());
  }

  public static OnboardingAskReviewExperimentManager_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    return new OnboardingAskReviewExperimentManager_Factory(experimentsHelperProvider, prefsProvider);
  }

  public static OnboardingAskReviewExperimentManager newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, Prefs prefs) {
    return new OnboardingAskReviewExperimentManager(experimentsHelper, prefs);
  }
}
