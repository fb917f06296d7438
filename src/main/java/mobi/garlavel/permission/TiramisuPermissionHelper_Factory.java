/*
 * Creates TiramisuPermissionHelper instances: each get() reads a Prefs and an InnerEventsTracker
 * from the stored providers, in that order, and hands them to the constructor through newInstance.
 * create and the public constructor are two ways to build the factory, and newInstance lets
 * callers build the helper from values they already hold.
 */
package mobi.garlavel.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TiramisuPermissionHelper_Factory implements Factory<TiramisuPermissionHelper> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public TiramisuPermissionHelper_Factory(Provider<Prefs> prefsProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TiramisuPermissionHelper get() {
    // Each call constructs a new helper; the Singleton metadata alone causes no caching here.
    return newInstance(prefsProvider.get(), trackerProvider.get());
  }

  public static TiramisuPermissionHelper_Factory create(Provider<Prefs> prefsProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new TiramisuPermissionHelper_Factory(prefsProvider, trackerProvider);
  }

  public static TiramisuPermissionHelper newInstance(Prefs prefs, InnerEventsTracker tracker) {
    return new TiramisuPermissionHelper(prefs, tracker);
  }
}
