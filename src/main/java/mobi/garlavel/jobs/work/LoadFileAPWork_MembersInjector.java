/*
 * Fills the five injectable fields of an existing LoadFileAPWork object: repository, HTTP client
 * factory, prefs, secret keeper and analytics. Unlike the other work injectors in this package,
 * injectMembers does not call AppBandmasterNeededBaseWork_MembersInjector, so no installation
 * manager is set on this type. Each provider given at construction is read once per injectMembers
 * call, and its value is passed to a matching static method that assigns one field.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery_new.ap.APRepository;
import mobi.garlavel.gallery_new.ap.analytics.APAnalytics;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
@QualifierMetadata
public final class LoadFileAPWork_MembersInjector implements MembersInjector<LoadFileAPWork> {
  private final Provider<APRepository> repositoryProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  private final Provider<APAnalytics> analyticsProvider;

  /**
   * The constructor stores the providers only. None of them is read until injectMembers runs, so
   * building the injector has no side effects on the dependencies.
   */
  public LoadFileAPWork_MembersInjector(Provider<APRepository> repositoryProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Prefs> prefsProvider,
      Provider<SecretKeeper> secretKeeperProvider, Provider<APAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.secretKeeperProvider = secretKeeperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The five providers are passed on by position, in the same order the constructor declares them.
   */
  public static MembersInjector<LoadFileAPWork> create(
      Provider<APRepository> repositoryProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Prefs> prefsProvider,
      Provider<SecretKeeper> secretKeeperProvider, Provider<APAnalytics> analyticsProvider) {
    return new LoadFileAPWork_MembersInjector(repositoryProvider, okHttpClientFactoryProvider, prefsProvider, secretKeeperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoadFileAPWork instance) {
    // Fields are set in a fixed order: repository, client factory, prefs, secret keeper,
    // analytics. If a provider throws partway through, the fields set earlier keep their new
    // values and the later ones stay unset.
    injectRepository(instance, repositoryProvider.get());
    injectOkHttpClientFactory(instance, okHttpClientFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSecretKeeper(instance, secretKeeperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static injector assigns one field and can be called alone, for example to give an
   * instance a single dependency of the caller's choosing.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.LoadFileAPWork.repository")
  public static void injectRepository(LoadFileAPWork instance, APRepository repository) {
    instance.repository = repository;
  }

  /**
   * The factory object is stored as given; no HTTP client is built here.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.LoadFileAPWork.okHttpClientFactory")
  public static void injectOkHttpClientFactory(LoadFileAPWork instance,
      OkHttpClientFactory okHttpClientFactory) {
    instance.okHttpClientFactory = okHttpClientFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.jobs.work.LoadFileAPWork.prefs")
  public static void injectPrefs(LoadFileAPWork instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * The reference is stored directly, with no copy or check.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.LoadFileAPWork.secretKeeper")
  public static void injectSecretKeeper(LoadFileAPWork instance, SecretKeeper secretKeeper) {
    instance.secretKeeper = secretKeeper;
  }

  /**
   * The annotation records the qualified name of the analytics field.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.LoadFileAPWork.analytics")
  public static void injectAnalytics(LoadFileAPWork instance, APAnalytics analytics) {
    instance.analytics = analytics;
  }
}
