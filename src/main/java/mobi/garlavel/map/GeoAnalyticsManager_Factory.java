/*
 * Builds GeoAnalyticsManager objects from an InnerEventsTracker supplied by a provider. get reads
 * the provider and hands the tracker to newInstance, which calls the constructor; create only
 * wraps a provider in a new factory.
 */
package mobi.garlavel.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoAnalyticsManager_Factory implements Factory<GeoAnalyticsManager> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public GeoAnalyticsManager_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  /**
   * Nothing is cached here: every call builds a new manager, so one shared manager exists only if
   * the caller keeps the result, as the Singleton scope annotation calls for.
   */
  @Override
  public GeoAnalyticsManager get() {
    return newInstance(trackerProvider.get());
  }

  public static GeoAnalyticsManager_Factory create(
      Provider<InnerEventsTracker> trackerProvider) {
    return new GeoAnalyticsManager_Factory(trackerProvider);
  }

  public static GeoAnalyticsManager newInstance(InnerEventsTracker tracker) {
    return new GeoAnalyticsManager(tracker);
  }
}
