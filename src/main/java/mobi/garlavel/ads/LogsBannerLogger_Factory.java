/*
 * Dagger factory for LogsBannerLogger. It takes an AdsInfoWatcher and a CrashlyticsFacade from
 * their providers and passes both to the constructor.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CrashlyticsFacade;
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

/**
 * The activity scope is applied by the component around this factory. Calling get() on the factory
 * alone returns a new logger every time.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsBannerLogger_Factory implements Factory<LogsBannerLogger> {
  private final Provider<AdsInfoWatcher> adsInfoWatcherProvider;

  private final Provider<CrashlyticsFacade> crashlyticsFacadeProvider;

  public LogsBannerLogger_Factory(Provider<AdsInfoWatcher> adsInfoWatcherProvider,
      Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
    this.adsInfoWatcherProvider = adsInfoWatcherProvider;
    this.crashlyticsFacadeProvider = crashlyticsFacadeProvider;
  }

  @Override
  public LogsBannerLogger get() {
    // The providers are read at call time, in the constructor's argument order: the watcher first,
    // then the Crashlytics facade.
    return newInstance(adsInfoWatcherProvider.get(), crashlyticsFacadeProvider.get());
  }

  public static LogsBannerLogger_Factory create(Provider<AdsInfoWatcher> adsInfoWatcherProvider,
      Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
    // This only stores the providers; no logger is built until get() runs.
    return new LogsBannerLogger_Factory(adsInfoWatcherProvider, crashlyticsFacadeProvider);
  }

  public static LogsBannerLogger newInstance(AdsInfoWatcher adsInfoWatcher,
      CrashlyticsFacade crashlyticsFacade) {
    return new LogsBannerLogger(adsInfoWatcher, crashlyticsFacade);
  }
}
