/*
 * Builds PremiumProfileAnalyticsImpl instances for the dependency graph. get() pulls an
 * AnalyticsTracker from the supplied provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() yields a new object and a fresh tracker
 * lookup. Any sharing of one instance comes from a caching wrapper placed around this factory.
 */
package mobi.garlavel.boost.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.analytics.AnalyticsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumProfileAnalyticsImpl_Factory implements Factory<PremiumProfileAnalyticsImpl> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public PremiumProfileAnalyticsImpl_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PremiumProfileAnalyticsImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static PremiumProfileAnalyticsImpl_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PremiumProfileAnalyticsImpl_Factory(trackerProvider);
  }

  public static PremiumProfileAnalyticsImpl newInstance(AnalyticsTracker tracker) {
    return new PremiumProfileAnalyticsImpl(tracker);
  }
}
