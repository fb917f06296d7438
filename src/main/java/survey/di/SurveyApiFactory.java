/*
 * Supplies SurveyAnalytics for dependency injection by passing an AnalyticsTracker to
 * SurveyModule.Companion.createSurveyAnalytics.
 */
package survey.di;

import mobi.garlavel.core.analytics.AnalyticsTracker;

import app.survey.analytics.SurveyAnalytics;

public final class SurveyApiFactory implements dagger.internal.Factory<SurveyAnalytics> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SurveyApiFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SurveyAnalytics get() {
    // Each get() asks the provider for a tracker and builds the result again; this class itself
    // caches nothing.
    return provideApi(analyticsTrackerProvider.get());
  }


  public static SurveyAnalytics provideApi(AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SurveyModule.Companion.createSurveyAnalytics(analyticsTracker));
  }
}
