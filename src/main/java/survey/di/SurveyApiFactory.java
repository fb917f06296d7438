package survey.di;

import analytics4.AnalyticsTracker;

import app.survey.analytics.SurveyAnalytics;

public final class SurveyApiFactory implements zy.c_2<SurveyAnalytics> {

  /**
   * Static entry used by SwitchingProvider case 2; keeps no instance state.
   */
  public static SurveyAnalytics provideApi(AnalyticsTracker analyticsTracker) {
    return zy.e_2.d(SurveyModule.INSTANCE.api(analyticsTracker));
  }
}
