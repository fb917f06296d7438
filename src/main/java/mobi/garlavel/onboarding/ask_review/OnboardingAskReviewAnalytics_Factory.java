/*
 * Supplies OnboardingAskReviewAnalytics instances to Dagger by reading an InnerEventsTracker from
 * its held provider and passing it to the constructor through newInstance. The component in this
 * document builds this factory with create and wraps it in DoubleCheck, so one component shares a
 * single analytics object.
 */
package mobi.garlavel.onboarding.ask_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewAnalytics_Factory implements Factory<OnboardingAskReviewAnalytics> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public OnboardingAskReviewAnalytics_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public OnboardingAskReviewAnalytics get() {
    // The tracker is fetched anew on every call, so each call yields a new object unless a caching
    // wrapper sits outside this factory.
    return newInstance(innerEventsTrackerProvider.get());
  }

  public static OnboardingAskReviewAnalytics_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new OnboardingAskReviewAnalytics_Factory(innerEventsTrackerProvider);
  }

  public static OnboardingAskReviewAnalytics newInstance(InnerEventsTracker innerEventsTracker) {
    return new OnboardingAskReviewAnalytics(innerEventsTracker);
  }
}
