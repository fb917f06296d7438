/*
 * Builds APStartup.ApUrlInitializer objects: get resolves the repository and the work runner right
 * away, but passes the Prefs provider through unresolved. create wires the three providers once,
 * and each later get builds a new initializer from whatever those providers return at that time.
 */
package mobi.garlavel.app.start.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery_new.ap.APRepository;
import app.jobs.DelegatingWorkRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APStartup_Init_Factory implements Factory<APStartup.ApUrlInitializer> {
  private final Provider<APRepository> repositoryProvider;

  private final Provider<DelegatingWorkRunner> jobRunnerProxyProvider;

  private final Provider<Prefs> prefsProvider;

  public APStartup_Init_Factory(Provider<APRepository> repositoryProvider,
      Provider<DelegatingWorkRunner> jobRunnerProxyProvider, Provider<Prefs> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public APStartup.ApUrlInitializer get() {
    // Arguments evaluate left to right, so the repository is fetched before the work runner; Prefs
    // is not fetched here at all, which leaves the timing to ApUrlInitializer.
    return newInstance(repositoryProvider.get(), jobRunnerProxyProvider.get(), prefsProvider);
  }

  public static APStartup_Init_Factory create(Provider<APRepository> repositoryProvider,
      Provider<DelegatingWorkRunner> jobRunnerProxyProvider, Provider<Prefs> prefsProvider) {
    return new APStartup_Init_Factory(repositoryProvider, jobRunnerProxyProvider, prefsProvider);
  }

  // Takes Provider<Prefs> rather than Prefs, so a caller using newInstance directly must supply a
  // provider as well.
  public static APStartup.ApUrlInitializer newInstance(APRepository repository,
      DelegatingWorkRunner jobRunnerProxy, Provider<Prefs> prefs) {
    return new APStartup.ApUrlInitializer(repository, jobRunnerProxy, prefs);
  }
}
