/*
 * Supplies BatteryLogger objects to Dagger by resolving an InnerEventsTracker from the held
 * provider and handing it to the logger's constructor. create wraps a provider in a new factory,
 * while newInstance builds the logger directly from a tracker.
 */
package mobi.garlavel.analytics.system.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryLogger_Factory implements Factory<BatteryLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public BatteryLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BatteryLogger get() {
    // No instance is kept, so every call resolves the tracker again and yields a new logger.
    return newInstance(trackerProvider.get());
  }

  public static BatteryLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new BatteryLogger_Factory(trackerProvider);
  }

  public static BatteryLogger newInstance(InnerEventsTracker tracker) {
    return new BatteryLogger(tracker);
  }
}
