/*
 * Assembles RealAdBlockerAnalyticsController from three collaborators: the ad-blocker analytics
 * repository, the experiments helper and the inner events tracker. The constructor stores one
 * provider per collaborator, and get() resolves all three and forwards them to newInstance, which
 * calls the controller constructor. The argument order is the same in create, the constructor, get
 * and newInstance, and it must match the order of the controller constructor's parameters.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class RealAdBlockerAnalyticsController_Factory implements Factory<RealAdBlockerAnalyticsController> {
  private final Provider<AdBlockerAnalyticsRepository> repositoryProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public RealAdBlockerAnalyticsController_Factory(
      Provider<AdBlockerAnalyticsRepository> repositoryProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RealAdBlockerAnalyticsController get() {
    // Providers are resolved left to right, repository first, so a provider that throws stops
    // construction before the later ones are asked. Each call returns a new controller.
    return newInstance(repositoryProvider.get(), helperProvider.get(), trackerProvider.get());
  }

  public static RealAdBlockerAnalyticsController_Factory create(
      Provider<AdBlockerAnalyticsRepository> repositoryProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new RealAdBlockerAnalyticsController_Factory(repositoryProvider, helperProvider, trackerProvider);
  }

  public static RealAdBlockerAnalyticsController newInstance(
      AdBlockerAnalyticsRepository repository, GarlaVelAppExperimentsHelper helper,
      InnerEventsTracker tracker) {
    return new RealAdBlockerAnalyticsController(repository, helper, tracker);
  }
}
