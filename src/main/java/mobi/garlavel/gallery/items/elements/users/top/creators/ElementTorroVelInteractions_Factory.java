/*
 * Creates ElementTorroVelInteractions from an Activity and an InnerEventsTracker, each fetched
 * from its provider at the moment get() is called. The gallery scope is recorded only as metadata.
 * The factory itself builds a new object on every get(), so any sharing of one interactions object
 * across binders comes from how the component uses this factory.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class ElementTorroVelInteractions_Factory implements Factory<ElementTorroVelInteractions> {
  /**
   * Holds a provider rather than an Activity, so the factory keeps no direct reference to an
   * activity until get() resolves one.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public ElementTorroVelInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public ElementTorroVelInteractions get() {
    // The activity is resolved before the tracker; a failure in the activity provider means the
    // tracker provider is never called.
    return newInstance(activityProvider.get(), innerEventsTrackerProvider.get());
  }

  public static ElementTorroVelInteractions_Factory create(
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new ElementTorroVelInteractions_Factory(activityProvider, innerEventsTrackerProvider);
  }

  public static ElementTorroVelInteractions newInstance(Activity activity,
      InnerEventsTracker innerEventsTracker) {
    return new ElementTorroVelInteractions(activity, innerEventsTracker);
  }
}
