/*
 * Supplies OnboardingAskReviewVerticalFeedManager objects to Dagger from an experiment manager
 * provider. get() takes one experiment manager and hands it to newInstance(), which calls the
 * manager's constructor. The annotation records FragmentScope, but this class does not enforce it
 * and builds a new manager on every call.
 */
package mobi.garlavel.onboarding.ask_review.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewVerticalFeedManager_Factory implements Factory<OnboardingAskReviewVerticalFeedManager> {
  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  public OnboardingAskReviewVerticalFeedManager_Factory(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public OnboardingAskReviewVerticalFeedManager get() {
    return newInstance(experimentManagerProvider.get());
  }

  public static OnboardingAskReviewVerticalFeedManager_Factory create(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    return new OnboardingAskReviewVerticalFeedManager_Factory(experimentManagerProvider);
  }

  /**
   * Takes an already built experiment manager, so code without providers can construct the feed
   * manager directly.
   */
  public static OnboardingAskReviewVerticalFeedManager newInstance(
      OnboardingAskReviewExperimentManager experimentManager) {
    return new OnboardingAskReviewVerticalFeedManager(experimentManager);
  }
}
