/*
 * Builds AfBlockingFeatureAnalyticsImpl around an InnerEventsTracker fetched from its provider on
 * each get() call. In DaggerAfBlockingFeatureComponent, that provider reads the tracker from
 * AfBlockingDependencies, and this factory's provider is passed on to the controller factory.
 */
package mobi.garlavel.af_blocking.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

/**
 * Empty scope metadata marks the binding as unscoped. The component adds no caching wrapper, so
 * each request yields a new analytics object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AfBlockingFeatureAnalyticsImpl_Factory implements Factory<AfBlockingFeatureAnalyticsImpl> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public AfBlockingFeatureAnalyticsImpl_Factory(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public AfBlockingFeatureAnalyticsImpl get() {
    return newInstance(innerEventsTrackerProvider.get());
  }

  public static AfBlockingFeatureAnalyticsImpl_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new AfBlockingFeatureAnalyticsImpl_Factory(innerEventsTrackerProvider);
  }

  public static AfBlockingFeatureAnalyticsImpl newInstance(
      InnerEventsTracker innerEventsTracker) {
    return new AfBlockingFeatureAnalyticsImpl(innerEventsTracker);
  }
}
