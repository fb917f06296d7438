/*
 * Supplies NextElementSwipeManager instances from an InnerEventsTracker provider and a Prefs
 * provider; get() resolves both and delegates to newInstance, while create() builds the factory
 * itself.
 */
package mobi.garlavel.gallery.tutorials.swipe.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class NextElementSwipeManager_Factory implements Factory<NextElementSwipeManager> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  public NextElementSwipeManager_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<Prefs> prefsProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NextElementSwipeManager get() {
    // The tracker is resolved before Prefs, and each call constructs a new manager, since this
    // factory keeps no instance of its own.
    return newInstance(innerEventsTrackerProvider.get(), prefsProvider.get());
  }

  public static NextElementSwipeManager_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider) {
    return new NextElementSwipeManager_Factory(innerEventsTrackerProvider, prefsProvider);
  }

  public static NextElementSwipeManager newInstance(InnerEventsTracker innerEventsTracker,
      Prefs prefs) {
    return new NextElementSwipeManager(innerEventsTracker, prefs);
  }
}
