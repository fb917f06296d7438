/*
 * Constructs StoreAnalytics around an InnerEventsTracker obtained from a provider on each get()
 * call. The dagger.Reusable scope metadata lets the component reuse an instance, but this class
 * itself always builds a new one.
 */
package mobi.garlavel.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class StoreAnalytics_Factory implements Factory<StoreAnalytics> {
  /**
   * Resolved lazily: the tracker is not requested until get() runs, not when the factory is
   * created.
   */
  private final Provider<InnerEventsTracker> trackerProvider;

  public StoreAnalytics_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StoreAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  public static StoreAnalytics_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new StoreAnalytics_Factory(trackerProvider);
  }

  /** Proxies {@link StoreAnalytics#StoreAnalytics(InnerEventsTracker)}. */
  public static StoreAnalytics newInstance(InnerEventsTracker tracker) {
    return new StoreAnalytics(tracker);
  }
}
