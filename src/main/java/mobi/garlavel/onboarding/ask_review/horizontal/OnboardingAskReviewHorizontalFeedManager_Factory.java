/*
 * Builds OnboardingAskReviewHorizontalFeedManager objects for Dagger from an experiment manager
 * and a FragmentActivity. The component hands two providers to create() or the constructor. Every
 * get() pulls one value from each provider and passes both to newInstance(), which calls the
 * manager's constructor. The factory keeps no built instance, so any FragmentScope reuse named in
 * the annotation happens outside this class.
 */
package mobi.garlavel.onboarding.ask_review.horizontal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewHorizontalFeedManager_Factory implements Factory<OnboardingAskReviewHorizontalFeedManager> {
  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  private final Provider<FragmentActivity> activityProvider;

  public OnboardingAskReviewHorizontalFeedManager_Factory(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider,
      Provider<FragmentActivity> activityProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingAskReviewHorizontalFeedManager get() {
    // Java evaluates arguments left to right, so on every call the experiment manager provider is
    // asked before the activity provider.
    return newInstance(experimentManagerProvider.get(), activityProvider.get());
  }

  public static OnboardingAskReviewHorizontalFeedManager_Factory create(
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider,
      Provider<FragmentActivity> activityProvider) {
    return new OnboardingAskReviewHorizontalFeedManager_Factory(experimentManagerProvider, activityProvider);
  }

  public static OnboardingAskReviewHorizontalFeedManager newInstance(
      OnboardingAskReviewExperimentManager experimentManager, FragmentActivity activity) {
    return new OnboardingAskReviewHorizontalFeedManager(experimentManager, activity);
  }
}
