/*
 * Supplies LogsManager.LogsEventsSender for Dagger, building it from a JobRunnerProxy taken from
 * the stored provider.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class LogsManager_LogsEventsSender_Factory implements Factory<LogsManager.LogsEventsSender> {
    private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public LogsManager_LogsEventsSender_Factory(Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public LogsManager.LogsEventsSender get() {
    // Makes one provider lookup per call, so whether senders share a JobRunnerProxy depends on how
    // that provider is scoped.
    return newInstance(jobRunnerProxyProvider.get());
  }

  public static LogsManager_LogsEventsSender_Factory create(
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    // Returns a new factory each time, unlike the dependency-free AppsFlyerAnalytics factory,
    // which hands out one shared instance.
    return new LogsManager_LogsEventsSender_Factory(jobRunnerProxyProvider);
  }

  public static LogsManager.LogsEventsSender newInstance(JobRunnerProxy jobRunnerProxy) {
    return new LogsManager.LogsEventsSender(jobRunnerProxy);
  }
}
