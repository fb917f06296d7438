/*
 * Dagger factory that builds AppCrashedEventsProcessor objects from an InnerAnalytic, a
 * StorageInformationController and a CoroutinesDispatchersProvider. create stores the three
 * providers. Each get call pulls one value from each provider and passes them to newInstance,
 * which calls the constructor directly. Nothing is cached here, so every get yields a new
 * processor, and any sharing must come from the binding's scope.
 */
package mobi.garlavel.jobs.work.status.sender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCrashedEventsProcessor_Factory implements Factory<AppCrashedEventsProcessor> {
  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<StorageInformationController> storageControllerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public AppCrashedEventsProcessor_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<StorageInformationController> storageControllerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.analyticProvider = analyticProvider;
    this.storageControllerProvider = storageControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppCrashedEventsProcessor get() {
    // Providers are read in constructor argument order: analytic, storage controller, dispatchers.
    return newInstance(analyticProvider.get(), storageControllerProvider.get(), dispatchersProvider.get());
  }

  public static AppCrashedEventsProcessor_Factory create(
      Provider<InnerAnalytic> analyticProvider,
      Provider<StorageInformationController> storageControllerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new AppCrashedEventsProcessor_Factory(analyticProvider, storageControllerProvider, dispatchersProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a processor without going through
   * providers.
   */
  public static AppCrashedEventsProcessor newInstance(InnerAnalytic analytic,
      StorageInformationController storageController, CoroutinesDispatchersProvider dispatchers) {
    return new AppCrashedEventsProcessor(analytic, storageController, dispatchers);
  }
}
