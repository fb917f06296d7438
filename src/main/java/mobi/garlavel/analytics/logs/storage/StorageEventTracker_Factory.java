/*
 * Supplies StorageEventTracker objects to Dagger by resolving an InnerEventsTracker from the held
 * provider and passing it to the tracker's constructor. create wraps a provider in a new factory,
 * while newInstance skips the provider and builds from a tracker the caller already has.
 */
package mobi.garlavel.analytics.logs.storage;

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
public final class StorageEventTracker_Factory implements Factory<StorageEventTracker> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public StorageEventTracker_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StorageEventTracker get() {
    // The provider is queried on every call, and nothing is cached in this class.
    return newInstance(trackerProvider.get());
  }

  public static StorageEventTracker_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new StorageEventTracker_Factory(trackerProvider);
  }

  public static StorageEventTracker newInstance(InnerEventsTracker tracker) {
    return new StorageEventTracker(tracker);
  }
}
