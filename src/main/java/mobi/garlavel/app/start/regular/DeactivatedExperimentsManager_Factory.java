package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Factory for DeactivatedExperimentsManager. There is no scope and no qualifier, so each get()
 * returns a new manager unless whatever holds this factory caches the result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeactivatedExperimentsManager_Factory implements Factory<DeactivatedExperimentsManager> {
  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public DeactivatedExperimentsManager_Factory(
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public DeactivatedExperimentsManager get() {
    // Analytics, helper and tracker are requested in that order. An exception from any of them
    // propagates, and no manager is built.
    return newInstance(experimentsAnalyticsProvider.get(), experimentsHelperProvider.get(), innerEventsTrackerProvider.get());
  }

  public static DeactivatedExperimentsManager_Factory create(
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new DeactivatedExperimentsManager_Factory(experimentsAnalyticsProvider, experimentsHelperProvider, innerEventsTrackerProvider);
  }

  public static DeactivatedExperimentsManager newInstance(
      GarlaVelExperimentsAnalytics experimentsAnalytics, GarlaVelAppExperimentsHelper experimentsHelper,
      InnerEventsTracker innerEventsTracker) {
    return new DeactivatedExperimentsManager(experimentsAnalytics, experimentsHelper, innerEventsTracker);
  }
}
