/*
 * Supplies MemoryLogger instances to Dagger. The factory keeps a provider of InnerEventsTracker,
 * and each get asks it for a tracker and passes that tracker through newInstance to the
 * constructor. create and the public constructor produce the same factory, and get itself caches
 * nothing.
 */
package mobi.garlavel.analytics.system.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MemoryLogger_Factory implements Factory<MemoryLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public MemoryLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MemoryLogger get() {
    // The tracker is resolved each time get runs, not when the factory is built, so building the
    // factory does not require the tracker to exist yet.
    return newInstance(trackerProvider.get());
  }

  public static MemoryLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new MemoryLogger_Factory(trackerProvider);
  }

  public static MemoryLogger newInstance(InnerEventsTracker tracker) {
    return new MemoryLogger(tracker);
  }
}
