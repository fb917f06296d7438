/*
 * Supplies QuizAnalytics by passing the inner events tracker to
 * QuizFeatureModule.Companion.provideQuizAnalytics, resolving the tracker provider again on each
 * get.
 */
package mobi.garlavel.gallery_new.quiz.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalytics;

/**
 * The scope is recorded only. Caching per feature depends on the component wrapping this factory,
 * as the quiz component does.
 */
@ScopeMetadata("mobi.garlavel.di.scope.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class QuizFeatureModule_Companion_ProvideQuizAnalyticsFactory implements Factory<QuizAnalytics> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public QuizFeatureModule_Companion_ProvideQuizAnalyticsFactory(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public QuizAnalytics get() {
    return provideQuizAnalytics(innerEventsTrackerProvider.get());
  }

  public static QuizFeatureModule_Companion_ProvideQuizAnalyticsFactory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new QuizFeatureModule_Companion_ProvideQuizAnalyticsFactory(innerEventsTrackerProvider);
  }

  /**
   * Static form for callers that already hold a tracker. A null result from the module method
   * becomes a NullPointerException.
   */
  public static QuizAnalytics provideQuizAnalytics(InnerEventsTracker innerEventsTracker) {
    return Preconditions.checkNotNullFromProvides(QuizFeatureModule.Companion.provideQuizAnalytics(innerEventsTracker));
  }
}
