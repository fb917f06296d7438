/*
 * Builds SafetyNetManager for Dagger from four providers: the Android context, the nonce provider,
 * preferences and the job runner proxy. Each get() asks every provider for a value and passes the
 * results to the constructor in that order. Whether those values are shared or new therefore
 * depends on how each provider is scoped.
 */
package mobi.garlavel.safenet;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class SafetyNetManager_Factory implements Factory<SafetyNetManager> {
  private final Provider<Context> contextProvider;

  /**
   * This field is a Provider of NonceProvider, not a NonceProvider itself, despite its shorter
   * name.
   */
  private final Provider<NonceProvider> nonceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public SafetyNetManager_Factory(Provider<Context> contextProvider,
      Provider<NonceProvider> nonceProvider, Provider<Prefs> prefsProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.contextProvider = contextProvider;
    this.nonceProvider = nonceProvider;
    this.prefsProvider = prefsProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public SafetyNetManager get() {
    return newInstance(contextProvider.get(), nonceProvider.get(), prefsProvider.get(), jobRunnerProxyProvider.get());
  }

  public static SafetyNetManager_Factory create(Provider<Context> contextProvider,
      Provider<NonceProvider> nonceProvider, Provider<Prefs> prefsProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new SafetyNetManager_Factory(contextProvider, nonceProvider, prefsProvider, jobRunnerProxyProvider);
  }

  /**
   * Takes ready dependencies directly and skips the providers.
   */
  public static SafetyNetManager newInstance(Context context, NonceProvider nonceProvider,
      Prefs prefs, JobRunnerProxy jobRunnerProxy) {
    return new SafetyNetManager(context, nonceProvider, prefs, jobRunnerProxy);
  }
}
