/*
 * Assembles StudioSharingInteractions from an Android Activity, an InnerEventsTracker and a
 * StudioAnalyticsManager. The three providers are stored at construction and only resolved inside
 * get(), in parameter order, so the Activity used is whatever its binding yields when get() runs
 * rather than when the factory was built.
 */
package mobi.garlavel.social.share.studio;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioSharingInteractions_Factory implements Factory<StudioSharingInteractions> {
  /**
   * Kept as a Provider rather than an Activity, so the factory itself holds no Activity reference
   * between calls.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public StudioSharingInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
  }

  @Override
  public StudioSharingInteractions get() {
    // Each call resolves all three providers afresh and returns a new StudioSharingInteractions;
    // if any provider throws, no object is constructed.
    return newInstance(activityProvider.get(), innerEventsTrackerProvider.get(), studioAnalyticsManagerProvider.get());
  }

  public static StudioSharingInteractions_Factory create(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    return new StudioSharingInteractions_Factory(activityProvider, innerEventsTrackerProvider, studioAnalyticsManagerProvider);
  }

  public static StudioSharingInteractions newInstance(Activity activity,
      InnerEventsTracker innerEventsTracker, StudioAnalyticsManager studioAnalyticsManager) {
    return new StudioSharingInteractions(activity, innerEventsTracker, studioAnalyticsManager);
  }
}
