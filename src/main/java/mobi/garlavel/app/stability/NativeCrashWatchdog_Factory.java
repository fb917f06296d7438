/*
 * Supplies NativeCrashWatchdog instances by resolving a JobRunnerProxy from the stored provider
 * and passing it to the watchdog constructor through newInstance. create() wraps a provider in a
 * new factory, and get() builds a new watchdog on each call.
 */
package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings("unchecked")
public final class NativeCrashWatchdog_Factory implements Factory<NativeCrashWatchdog> {
  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public NativeCrashWatchdog_Factory(Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public NativeCrashWatchdog get() {
    // Each call returns a new watchdog with its own once-only flag, so the check runs once per
    // returned object, not once per process.
    return newInstance(jobRunnerProxyProvider.get());
  }

  public static NativeCrashWatchdog_Factory create(
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new NativeCrashWatchdog_Factory(jobRunnerProxyProvider);
  }

  public static NativeCrashWatchdog newInstance(JobRunnerProxy jobRunnerProxy) {
    return new NativeCrashWatchdog(jobRunnerProxy);
  }
}
