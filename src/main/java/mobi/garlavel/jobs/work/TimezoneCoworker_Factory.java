/*
 * Builds TimezoneCoworker objects from a storage provider and a tracker provider. The get method
 * reads each provider once and passes both values to newInstance, which calls the constructor, so
 * every get call yields a new TimezoneCoworker.
 */
package mobi.garlavel.jobs.work;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.timezone.TimezoneStorage;

/**
 * A {@link Factory} for {@link TimezoneCoworker}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimezoneCoworker_Factory implements Factory<TimezoneCoworker> {
  private final Provider<TimezoneStorage> storageProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public TimezoneCoworker_Factory(Provider<TimezoneStorage> storageProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TimezoneCoworker get() {
    // Storage is read before the tracker, matching the constructor's parameter order.
    return newInstance(storageProvider.get(), trackerProvider.get());
  }

  public static TimezoneCoworker_Factory create(Provider<TimezoneStorage> storageProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new TimezoneCoworker_Factory(storageProvider, trackerProvider);
  }

  /**
   * Builds the object straight from values the caller already holds, with no providers involved.
   */
  public static TimezoneCoworker newInstance(TimezoneStorage storage, InnerEventsTracker tracker) {
    return new TimezoneCoworker(storage, tracker);
  }
}
