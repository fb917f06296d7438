/*
 * Dagger factory for NewInnerStatsEventsWorkProcessor, whose only dependency is
 * EventsResultAnalytics. get reads the stored provider on each call and hands the value to
 * newInstance, so every call builds a fresh processor.
 */
package mobi.garlavel.jobs.work.status.sender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.analytics.EventsResultAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewInnerStatsEventsWorkProcessor_Factory implements Factory<NewInnerStatsEventsWorkProcessor> {
  private final Provider<EventsResultAnalytics> analyticsProvider;

  public NewInnerStatsEventsWorkProcessor_Factory(
      Provider<EventsResultAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewInnerStatsEventsWorkProcessor get() {
    // No caching is done here; a single shared processor would need a scoped binding around this
    // factory.
    return newInstance(analyticsProvider.get());
  }

  public static NewInnerStatsEventsWorkProcessor_Factory create(
      Provider<EventsResultAnalytics> analyticsProvider) {
    return new NewInnerStatsEventsWorkProcessor_Factory(analyticsProvider);
  }

  public static NewInnerStatsEventsWorkProcessor newInstance(EventsResultAnalytics analytics) {
    return new NewInnerStatsEventsWorkProcessor(analytics);
  }
}
