/*
 * Creates an ExperimentsDeactivator from experiments analytics, an Experiments2 helper and an
 * analytics event sender. get() resolves the three providers in that order and delegates to
 * newInstance, which calls the constructor with the same arguments.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import experiments.ExperimentsDeactivator;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.analytics.AnalyticsEventSender;
import app.experiments3.Experiments2;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Factory for ExperimentsDeactivator. There is no scope and no qualifier, so each get()
 * returns a new manager unless whatever holds this factory caches the result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeactivatedExperimentsManager_Factory implements Factory<ExperimentsDeactivator> {
  /**
   * The three providers are stored unresolved, so the analytics objects are not built until get()
   * runs. Each get() asks every provider again.
   */
  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<Experiments2> experimentsHelperProvider;

  private final Provider<AnalyticsEventSender> innerEventsTrackerProvider;

  public DeactivatedExperimentsManager_Factory(
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<Experiments2> experimentsHelperProvider,
      Provider<AnalyticsEventSender> innerEventsTrackerProvider) {
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public ExperimentsDeactivator get() {
    // Resolution follows the field order. An exception from one provider stops the chain before
    // the later providers are asked and before any manager exists.
    return newInstance(experimentsAnalyticsProvider.get(), experimentsHelperProvider.get(), innerEventsTrackerProvider.get());
  }

  public static DeactivatedExperimentsManager_Factory create(
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<Experiments2> experimentsHelperProvider,
      Provider<AnalyticsEventSender> innerEventsTrackerProvider) {
    return new DeactivatedExperimentsManager_Factory(experimentsAnalyticsProvider, experimentsHelperProvider, innerEventsTrackerProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand. The parameter
   * experimentsHelper is an Experiments2 and innerEventsTracker is an AnalyticsEventSender, so
   * pass objects of those types.
   */
  public static ExperimentsDeactivator newInstance(
      GarlaVelExperimentsAnalytics experimentsAnalytics, Experiments2 experimentsHelper,
      AnalyticsEventSender innerEventsTracker) {
    return new ExperimentsDeactivator(experimentsAnalytics, experimentsHelper, innerEventsTracker);
  }
}
