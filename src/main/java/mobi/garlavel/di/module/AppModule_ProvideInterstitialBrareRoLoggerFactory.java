/*
 * Provides the interstitial IBrareRoLogger by passing an AdsInfoWatcher to AppModule's
 * provideInterstitialBrareRoLogger. The watcher is taken from its Provider each time get() runs,
 * not when the factory is built. The static method rejects a null logger with
 * NullPointerException. Its structure matches the native-logger factory and differs only in the
 * module method it calls.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

/**
 * The Named qualifier separates this binding from the other IBrareRoLogger binding of the
 * same type, so injection sites need the matching name. Singleton scope is applied by the
 * component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideInterstitialBrareRoLoggerFactory implements Factory<IBrareRoLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> adsInfoWatcherProvider;

  public AppModule_ProvideInterstitialBrareRoLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    this.module = module;
    this.adsInfoWatcherProvider = adsInfoWatcherProvider;
  }

  @Override
  public IBrareRoLogger get() {
    return provideInterstitialBrareRoLogger(module, adsInfoWatcherProvider.get());
  }

  public static AppModule_ProvideInterstitialBrareRoLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    return new AppModule_ProvideInterstitialBrareRoLoggerFactory(module, adsInfoWatcherProvider);
  }

  /**
   * Direct entry point for callers that already hold an AdsInfoWatcher, with the same null check
   * as get().
   */
  public static IBrareRoLogger provideInterstitialBrareRoLogger(AppModule instance,
      AdsInfoWatcher adsInfoWatcher) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInterstitialBrareRoLogger(adsInfoWatcher));
  }
}
