/*
 * Assembles OnboardingAskReviewVerticalViewController from six dependencies: the host
 * FragmentActivity, a NewGalleryViewItemEventListener, a NewGalleryFragment, a
 * VerticalFeedCriterion, the ask-review analytics and the experiment manager. The component
 * supplies six providers through create() or the constructor. Each get() resolves all six and
 * passes them to newInstance(), which calls the controller's constructor in the same order. The
 * empty ScopeMetadata records no scope, and the factory itself builds a new controller on every
 * get().
 */
package mobi.garlavel.onboarding.ask_review.vertical;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewVerticalViewController_Factory implements Factory<OnboardingAskReviewVerticalViewController> {
  /**
   * Providers are stored rather than values, so the activity, fragment and other dependencies are
   * looked up only when get() runs, not when the factory is created.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<OnboardingAskReviewAnalytics> analyticsProvider;

  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  public OnboardingAskReviewVerticalViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<OnboardingAskReviewAnalytics> analyticsProvider,
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public OnboardingAskReviewVerticalViewController get() {
    // The six providers are called left to right, from the activity to the experiment manager. An
    // exception from any of them stops the call before the constructor runs.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), criterionProvider.get(), analyticsProvider.get(), experimentManagerProvider.get());
  }

  public static OnboardingAskReviewVerticalViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<OnboardingAskReviewAnalytics> analyticsProvider,
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    return new OnboardingAskReviewVerticalViewController_Factory(activityProvider, listenerProvider, fragmentProvider, criterionProvider, analyticsProvider, experimentManagerProvider);
  }

  /**
   * The parameter order here must match the controller's constructor, because arguments are
   * forwarded by position with no conversion or checks.
   */
  public static OnboardingAskReviewVerticalViewController newInstance(
      FragmentActivity activity, NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, VerticalFeedCriterion criterion,
      OnboardingAskReviewAnalytics analytics,
      OnboardingAskReviewExperimentManager experimentManager) {
    return new OnboardingAskReviewVerticalViewController(activity, listener, fragment, criterion, analytics, experimentManager);
  }
}
