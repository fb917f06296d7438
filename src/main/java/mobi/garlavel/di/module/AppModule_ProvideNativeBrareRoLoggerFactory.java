/*
 * Provides the native IBrareRoLogger from AppModule's provideNativeBrareRoLogger, given an
 * AdsInfoWatcher pulled from its Provider. Construction stores the module and the Provider without
 * resolving anything. get() fetches the watcher and goes through the static method, which throws
 * NullPointerException if the module returns null.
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
 * The Named qualifier keeps this binding apart from the interstitial IBrareRoLogger of the
 * same type. Singleton scope is applied by the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideNativeBrareRoLoggerFactory implements Factory<IBrareRoLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> adsInfoWatcherProvider;

  public AppModule_ProvideNativeBrareRoLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    this.module = module;
    this.adsInfoWatcherProvider = adsInfoWatcherProvider;
  }

  /**
   * The watcher is requested anew on every call, and whether it is the same object each time
   * depends on how its Provider is scoped.
   */
  @Override
  public IBrareRoLogger get() {
    return provideNativeBrareRoLogger(module, adsInfoWatcherProvider.get());
  }

  public static AppModule_ProvideNativeBrareRoLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    return new AppModule_ProvideNativeBrareRoLoggerFactory(module, adsInfoWatcherProvider);
  }

  /**
   * Also callable directly with a watcher already in hand.
   */
  public static IBrareRoLogger provideNativeBrareRoLogger(AppModule instance,
      AdsInfoWatcher adsInfoWatcher) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNativeBrareRoLogger(adsInfoWatcher));
  }
}
