/*
 * Builds AfBlockingExecutor objects for Dagger from three providers: an AppsFlyerLogger, an
 * AfStatusBlockingExperimentManager and the coroutine dispatchers. The providers are captured once
 * at construction. Each get() pulls a current value from every one of them and passes the three to
 * newInstance, which just calls the executor constructor. create() and the public constructor are
 * equivalent ways to build the factory.
 */
package mobi.garlavel.af_blocking.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfBlockingExecutor_Factory implements Factory<AfBlockingExecutor> {
  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<AfStatusBlockingExperimentManager> experimentManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public AfBlockingExecutor_Factory(Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AfBlockingExecutor get() {
    // Java evaluates arguments left to right, so the logger provider is queried first, then the
    // experiment manager and dispatchers providers. Whether each get() returns a shared or a new
    // object is up to that provider.
    return newInstance(appsFlyerLoggerProvider.get(), experimentManagerProvider.get(), dispatchersProvider.get());
  }

  public static AfBlockingExecutor_Factory create(
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new AfBlockingExecutor_Factory(appsFlyerLoggerProvider, experimentManagerProvider, dispatchersProvider);
  }

  public static AfBlockingExecutor newInstance(AppsFlyerLogger appsFlyerLogger,
      AfStatusBlockingExperimentManager experimentManager,
      CoroutinesDispatchersProvider dispatchersProvider) {
    return new AfBlockingExecutor(appsFlyerLogger, experimentManager, dispatchersProvider);
  }
}
