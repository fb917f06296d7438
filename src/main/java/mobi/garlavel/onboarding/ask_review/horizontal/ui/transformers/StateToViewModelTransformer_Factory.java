/*
 * Produces StateToViewModelTransformer instances from a single experiment manager provider. The
 * empty ScopeMetadata records no scope. get() neither caches nor reuses anything, so each call
 * returns a fresh transformer built by newInstance().
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  public StateToViewModelTransformer_Factory(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // The experiment manager is fetched anew on each call, so each transformer receives whatever
    // instance the provider returns at that moment.
    return newInstance(experimentManagerProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    return new StateToViewModelTransformer_Factory(experimentManagerProvider);
  }

  public static StateToViewModelTransformer newInstance(
      OnboardingAskReviewExperimentManager experimentManager) {
    return new StateToViewModelTransformer(experimentManager);
  }
}
