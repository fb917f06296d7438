/*
 * Builds JobConfigurationManager objects from a JobConfigurator provider and a JobRunnerProxy
 * provider. get() resolves both providers and constructs a new manager, create() only stores the
 * providers, and newInstance() takes values that are already resolved.
 */
package mobi.garlavel.jobs.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobConfigurationManager_Factory implements Factory<JobConfigurationManager> {
  private final Provider<JobConfigurator> configuratorProvider;

  private final Provider<JobRunnerProxy> runnerProxyProvider;

  public JobConfigurationManager_Factory(Provider<JobConfigurator> configuratorProvider,
      Provider<JobRunnerProxy> runnerProxyProvider) {
    this.configuratorProvider = configuratorProvider;
    this.runnerProxyProvider = runnerProxyProvider;
  }

  @Override
  public JobConfigurationManager get() {
    // Each call yields a new manager with its own configured flag, so the run-once guard in
    // configure() holds only per instance returned here.
    return newInstance(configuratorProvider.get(), runnerProxyProvider.get());
  }

  public static JobConfigurationManager_Factory create(
      Provider<JobConfigurator> configuratorProvider, Provider<JobRunnerProxy> runnerProxyProvider) {
    return new JobConfigurationManager_Factory(configuratorProvider, runnerProxyProvider);
  }

  public static JobConfigurationManager newInstance(JobConfigurator configurator,
      JobRunnerProxy runnerProxy) {
    return new JobConfigurationManager(configurator, runnerProxy);
  }
}
