/*
 * Builds JobsStartup.Init from a JobConfigurationManager and a JobRunnerProxy. The constructor and
 * create keep both providers. get() resolves the configuration manager first and the runner proxy
 * second, then passes both to newInstance, which forwards them to the Init constructor. No scope
 * is recorded, so each get() returns a new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobConfigurationManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobsStartup_Init_Factory implements Factory<JobsStartup.Init> {
  /**
   * Both providers are asked again on every get(), so whether two Inits share these objects
   * depends on how the two types are bound.
   */
  private final Provider<JobConfigurationManager> jobConfigurationManagerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public JobsStartup_Init_Factory(
      Provider<JobConfigurationManager> jobConfigurationManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.jobConfigurationManagerProvider = jobConfigurationManagerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public JobsStartup.Init get() {
    return newInstance(jobConfigurationManagerProvider.get(), jobRunnerProxyProvider.get());
  }

  public static JobsStartup_Init_Factory create(
      Provider<JobConfigurationManager> jobConfigurationManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new JobsStartup_Init_Factory(jobConfigurationManagerProvider, jobRunnerProxyProvider);
  }

  public static JobsStartup.Init newInstance(JobConfigurationManager jobConfigurationManager,
      JobRunnerProxy jobRunnerProxy) {
    return new JobsStartup.Init(jobConfigurationManager, jobRunnerProxy);
  }
}
