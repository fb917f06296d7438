/*
 * Supplies PlayerLogger instances to Dagger. The factory holds a provider of InnerEventsTracker,
 * and each get resolves a tracker and passes it through newInstance to the constructor. create and
 * the public constructor yield equivalent factories, and get caches nothing.
 */
package mobi.garlavel.analytics.system.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayerLogger_Factory implements Factory<PlayerLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public PlayerLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayerLogger get() {
    // The tracker is fetched only when a logger is built, never when the factory itself is
    // created.
    return newInstance(trackerProvider.get());
  }

  public static PlayerLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new PlayerLogger_Factory(trackerProvider);
  }

  public static PlayerLogger newInstance(InnerEventsTracker tracker) {
    return new PlayerLogger(tracker);
  }
}
