/*
 * Builds the banner IBrareRoLogger by passing an AdsInfoWatcher to
 * AppModule.provideBannerBrareRoLogger. get() resolves the watcher and delegates to the static
 * helper, which rejects a null result.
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
 * The Named qualifier marks this as a banner-specific logger, so it can sit beside other
 * IBrareRoLogger bindings of the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideBannerBrareRoLoggerFactory implements Factory<IBrareRoLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> adsInfoWatcherProvider;

  public AppModule_ProvideBannerBrareRoLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    this.module = module;
    this.adsInfoWatcherProvider = adsInfoWatcherProvider;
  }

  @Override
  public IBrareRoLogger get() {
    // The watcher is fetched on each call, and the module method runs again each time.
    return provideBannerBrareRoLogger(module, adsInfoWatcherProvider.get());
  }

  public static AppModule_ProvideBannerBrareRoLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> adsInfoWatcherProvider) {
    return new AppModule_ProvideBannerBrareRoLoggerFactory(module, adsInfoWatcherProvider);
  }

  public static IBrareRoLogger provideBannerBrareRoLogger(AppModule instance,
      AdsInfoWatcher adsInfoWatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerBrareRoLogger(adsInfoWatcher));
  }
}
