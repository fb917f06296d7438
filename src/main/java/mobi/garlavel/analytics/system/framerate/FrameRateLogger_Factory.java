/*
 * Supplies FrameRateLogger objects to Dagger by passing an InnerEventsTracker, resolved from the
 * held provider, to the logger's constructor. create wraps a provider in a new factory, while
 * newInstance builds from a tracker that is already resolved.
 */
package mobi.garlavel.analytics.system.framerate;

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
public final class FrameRateLogger_Factory implements Factory<FrameRateLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public FrameRateLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FrameRateLogger get() {
    // Each call resolves the tracker and constructs a new logger, with no caching in this class.
    return newInstance(trackerProvider.get());
  }

  public static FrameRateLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new FrameRateLogger_Factory(trackerProvider);
  }

  public static FrameRateLogger newInstance(InnerEventsTracker tracker) {
    return new FrameRateLogger(tracker);
  }
}
