/*
 * Builds PushRegisterAnalytics for Dagger from two providers, an inner events tracker and an
 * installation repository. The constructor only stores the providers. Each get call pulls a
 * current value from both and hands them to newInstance, so the factory caches nothing and returns
 * a new analytics object every time.
 */
package mobi.garlavel.push.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.installation.InstallationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRegisterAnalytics_Factory implements Factory<PushRegisterAnalytics> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  public PushRegisterAnalytics_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<InstallationRepository> installationRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public PushRegisterAnalytics get() {
    // Values are pulled in constructor parameter order, tracker first, then installation
    // repository.
    return newInstance(trackerProvider.get(), installationRepositoryProvider.get());
  }

  public static PushRegisterAnalytics_Factory create(Provider<InnerEventsTracker> trackerProvider,
      Provider<InstallationRepository> installationRepositoryProvider) {
    return new PushRegisterAnalytics_Factory(trackerProvider, installationRepositoryProvider);
  }

  // Builds directly from ready objects without any provider; get delegates here after resolving
  // its providers.
  public static PushRegisterAnalytics newInstance(InnerEventsTracker tracker,
      InstallationRepository installationRepository) {
    return new PushRegisterAnalytics(tracker, installationRepository);
  }
}
