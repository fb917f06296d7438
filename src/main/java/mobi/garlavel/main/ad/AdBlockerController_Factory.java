/*
 * Dagger factory for AdBlockerController. It keeps the InnerEventsTracker provider passed to
 * create or to the constructor. Each get takes a tracker from that provider and builds a new
 * controller through newInstance, which wraps the constructor so it can also be called with a
 * tracker already in hand.
 */
package mobi.garlavel.main.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class AdBlockerController_Factory implements Factory<AdBlockerController> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public AdBlockerController_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public AdBlockerController get() {
    return newInstance(innerEventsTrackerProvider.get());
  }

  public static AdBlockerController_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new AdBlockerController_Factory(innerEventsTrackerProvider);
  }

  public static AdBlockerController newInstance(InnerEventsTracker innerEventsTracker) {
    return new AdBlockerController(innerEventsTracker);
  }
}
