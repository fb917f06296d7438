/*
 * Builds the primary native IBrareRoLogger by handing an AdsInfoWatcher, taken from
 * watcherProvider, to providePrimaryNativeBrareRoLogger on the held AppModule. The secondary
 * logger factory takes the same inputs but calls a different module method, so which logger is
 * produced depends only on which factory is wired in.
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
 * The Named qualifier separates this logger from the secondary one of the same
 * IBrareRoLogger type. Injection points must use the matching name.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePrimaryNativeBrareRoLoggerFactory implements Factory<IBrareRoLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> watcherProvider;

  public AppModule_ProvidePrimaryNativeBrareRoLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public IBrareRoLogger get() {
    // Each call fetches the watcher anew and invokes the module again. The factory keeps no
    // logger, so this class does not provide the single instance that the Singleton metadata
    // names.
    return providePrimaryNativeBrareRoLogger(module, watcherProvider.get());
  }

  public static AppModule_ProvidePrimaryNativeBrareRoLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    return new AppModule_ProvidePrimaryNativeBrareRoLoggerFactory(module, watcherProvider);
  }

  public static IBrareRoLogger providePrimaryNativeBrareRoLogger(AppModule instance,
      AdsInfoWatcher watcher) {
    // A null logger from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeBrareRoLogger(watcher));
  }
}
