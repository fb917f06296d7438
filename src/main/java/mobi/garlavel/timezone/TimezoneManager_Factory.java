/*
 * Builds TimezoneManager objects from a TimezoneStorage and a JobRunnerProxy. The factory holds a
 * Provider for each and resolves both inside get. It then passes the two values to newInstance,
 * which constructs a new manager every time. Neither dependency is fetched when the factory is
 * created.
 */
package mobi.garlavel.timezone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimezoneManager_Factory implements Factory<TimezoneManager> {
  // Supplies the storage argument. It is read once per get call.
  private final Provider<TimezoneStorage> storageProvider;

  // Supplies the JobRunnerProxy argument. It is read once per get call.
  private final Provider<JobRunnerProxy> proxyProvider;

  public TimezoneManager_Factory(Provider<TimezoneStorage> storageProvider,
      Provider<JobRunnerProxy> proxyProvider) {
    this.storageProvider = storageProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public TimezoneManager get() {
    // Java evaluates arguments left to right, so the storage provider is always asked before the
    // proxy provider. This matters if either provider's get has side effects.
    return newInstance(storageProvider.get(), proxyProvider.get());
  }

  public static TimezoneManager_Factory create(Provider<TimezoneStorage> storageProvider,
      Provider<JobRunnerProxy> proxyProvider) {
    return new TimezoneManager_Factory(storageProvider, proxyProvider);
  }

  // Argument order matches the constructor: storage first, then proxy.
  public static TimezoneManager newInstance(TimezoneStorage storage, JobRunnerProxy proxy) {
    return new TimezoneManager(storage, proxy);
  }
}
