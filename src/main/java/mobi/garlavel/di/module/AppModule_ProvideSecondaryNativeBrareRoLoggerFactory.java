/*
 * Builds the secondary native IBrareRoLogger by giving an AdsInfoWatcher from watcherProvider to
 * provideSecondaryNativeBrareRoLogger on the held AppModule. Its structure matches the primary
 * logger factory line for line, and the only difference in behaviour is which module method is
 * called.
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
 * The Named qualifier keeps this logger distinct from the primary one, which has the same
 * IBrareRoLogger type and the same AdsInfoWatcher input. Swapping the names would swap the
 * loggers.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideSecondaryNativeBrareRoLoggerFactory implements Factory<IBrareRoLogger> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so constructing the factory does not create an AdsInfoWatcher.
   */
  private final Provider<AdsInfoWatcher> watcherProvider;

  public AppModule_ProvideSecondaryNativeBrareRoLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public IBrareRoLogger get() {
    // Every get() makes a new watcher lookup and a new module call, since this class stores no
    // logger.
    return provideSecondaryNativeBrareRoLogger(module, watcherProvider.get());
  }

  public static AppModule_ProvideSecondaryNativeBrareRoLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    return new AppModule_ProvideSecondaryNativeBrareRoLoggerFactory(module, watcherProvider);
  }

  public static IBrareRoLogger provideSecondaryNativeBrareRoLogger(AppModule instance,
      AdsInfoWatcher watcher) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNativeBrareRoLogger(watcher));
  }
}
