/*
 * Builds ChatAnalyticsManager objects for Dagger: get() pulls an InnerEventsTracker from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.messenger2.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

/**
 * The Singleton scope metadata is read by Dagger's component wiring, but this class keeps no
 * instance of its own, so each get() call constructs a new manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatAnalyticsManager_Factory implements Factory<ChatAnalyticsManager> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public ChatAnalyticsManager_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ChatAnalyticsManager get() {
    return newInstance(trackerProvider.get());
  }

  public static ChatAnalyticsManager_Factory create(
      Provider<InnerEventsTracker> trackerProvider) {
    return new ChatAnalyticsManager_Factory(trackerProvider);
  }

  public static ChatAnalyticsManager newInstance(InnerEventsTracker tracker) {
    return new ChatAnalyticsManager(tracker);
  }
}
