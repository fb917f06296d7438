/*
 * Creates StudioAnalyticsManager from an InnerEventsTracker and a StudioCriterion, both fetched
 * through providers when get() runs. The StudioCriterion binding carries javax.inject.Singleton
 * metadata, so successive managers can share one criterion when the component applies that scope,
 * while the manager itself is unscoped.
 */
package mobi.garlavel.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.studio.ab.StudioCriterion;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioAnalyticsManager_Factory implements Factory<StudioAnalyticsManager> {
  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * Supplies the criterion passed alongside the tracker; its own factory builds it from a Context.
   */
  private final Provider<StudioCriterion> criterionProvider;

  public StudioAnalyticsManager_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public StudioAnalyticsManager get() {
    // The tracker is fetched before the criterion, and both are passed positionally to the
    // constructor via newInstance.
    return newInstance(trackerProvider.get(), criterionProvider.get());
  }

  public static StudioAnalyticsManager_Factory create(
      Provider<InnerEventsTracker> trackerProvider, Provider<StudioCriterion> criterionProvider) {
    return new StudioAnalyticsManager_Factory(trackerProvider, criterionProvider);
  }

  /**
   * Proxies {@link StudioAnalyticsManager#StudioAnalyticsManager(InnerEventsTracker, StudioCriterion)}.
   */
  public static StudioAnalyticsManager newInstance(InnerEventsTracker tracker,
      StudioCriterion criterion) {
    return new StudioAnalyticsManager(tracker, criterion);
  }
}
