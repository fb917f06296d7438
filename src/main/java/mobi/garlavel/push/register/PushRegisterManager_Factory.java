/*
 * Creates PushRegisterManager for Dagger from six providers: context, job runner proxy, prefs,
 * token storage, analytics and log. get pulls one value from each provider in constructor order
 * and passes them to newInstance, which calls the injected constructor. The factory itself keeps
 * no instance and returns a new manager on every get call.
 */
package mobi.garlavel.push.register;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.jobs.logs.PushRegisterLog;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRegisterManager_Factory implements Factory<PushRegisterManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PushTokenStorage> tokenStorageProvider;

  private final Provider<PushRegisterAnalytics> analyticsProvider;

  private final Provider<PushRegisterLog> logProvider;

  public PushRegisterManager_Factory(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider, Provider<Prefs> prefsProvider,
      Provider<PushTokenStorage> tokenStorageProvider,
      Provider<PushRegisterAnalytics> analyticsProvider, Provider<PushRegisterLog> logProvider) {
    this.contextProvider = contextProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.prefsProvider = prefsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public PushRegisterManager get() {
    // Each manager built here has its own lastUpdateTime, request chain and cached state. Two
    // managers from separate get calls would throttle and cancel independently of each other.
    return newInstance(contextProvider.get(), jobRunnerProxyProvider.get(), prefsProvider.get(), tokenStorageProvider.get(), analyticsProvider.get(), logProvider.get());
  }

  // create only wraps the providers and reads none of them, so dependencies are resolved only when
  // get runs.
  public static PushRegisterManager_Factory create(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider, Provider<Prefs> prefsProvider,
      Provider<PushTokenStorage> tokenStorageProvider,
      Provider<PushRegisterAnalytics> analyticsProvider, Provider<PushRegisterLog> logProvider) {
    return new PushRegisterManager_Factory(contextProvider, jobRunnerProxyProvider, prefsProvider, tokenStorageProvider, analyticsProvider, logProvider);
  }

  public static PushRegisterManager newInstance(Context context, JobRunnerProxy jobRunnerProxy,
      Prefs prefs, PushTokenStorage tokenStorage, PushRegisterAnalytics analytics,
      PushRegisterLog log) {
    return new PushRegisterManager(context, jobRunnerProxy, prefs, tokenStorage, analytics, log);
  }
}
