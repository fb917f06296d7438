/*
 * Builds ElementStudioInteractions from an Activity, an InnerEventsTracker and a
 * StudioAnalyticsManager, following the same pattern as the controller factories in this package.
 * The providers are kept, get() resolves them on demand, and create and newInstance give static
 * routes to a factory and to a direct instance.
 */
package mobi.garlavel.gallery.items.elements.studio;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class ElementStudioInteractions_Factory implements Factory<ElementStudioInteractions> {
  /**
   * The activity is requested as a plain Activity rather than a FragmentActivity, unlike the
   * controller factories, so any binding for Activity satisfies it.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public ElementStudioInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ElementStudioInteractions get() {
    // Each call reads all three providers again and builds a new instance from their current
    // results.
    return newInstance(activityProvider.get(), trackerProvider.get(), analyticsManagerProvider.get());
  }

  public static ElementStudioInteractions_Factory create(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new ElementStudioInteractions_Factory(activityProvider, trackerProvider, analyticsManagerProvider);
  }

  public static ElementStudioInteractions newInstance(Activity activity,
      InnerEventsTracker tracker, StudioAnalyticsManager analyticsManager) {
    return new ElementStudioInteractions(activity, tracker, analyticsManager);
  }
}
