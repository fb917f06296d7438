/*
 * Provides a TrimMemoryWatcher by resolving four dependencies eagerly and passing them to the
 * module's provideTrimMemoryWatcher. These are a memory snapshot creator, a memory logger, an
 * IMemoryEventsObserver and the app features helper. Each get() calls all four providers again, so
 * whether watchers share those objects depends on how the providers are scoped. A null result from
 * the module ends in NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver;
import mobi.garlavel.analytics.system.memory.MemoryLogger;
import mobi.garlavel.analytics.system.memory.MemorySnapshotCreator;
import mobi.garlavel.analytics.system.memory.TrimMemoryWatcher;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class SystemInfoModule_ProvideTrimMemoryWatcherFactory implements Factory<TrimMemoryWatcher> {
  private final SystemInfoModule module;

  private final Provider<MemorySnapshotCreator> snapshotCreatorProvider;

  private final Provider<MemoryLogger> loggerProvider;

  /**
   * Source of the memory-events observer, the one dependency this factory needs beyond those of
   * the MemoryWatcher factory.
   */
  private final Provider<IMemoryEventsObserver> observerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public SystemInfoModule_ProvideTrimMemoryWatcherFactory(SystemInfoModule module,
      Provider<MemorySnapshotCreator> snapshotCreatorProvider,
      Provider<MemoryLogger> loggerProvider,
      Provider<IMemoryEventsObserver> observerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.snapshotCreatorProvider = snapshotCreatorProvider;
    this.loggerProvider = loggerProvider;
    this.observerProvider = observerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public TrimMemoryWatcher get() {
    // Providers are called in argument order; an exception from one stops the rest and skips the
    // module call.
    return Preconditions.checkNotNullFromProvides(
        module.provideTrimMemoryWatcher(
            snapshotCreatorProvider.get(),
            loggerProvider.get(),
            observerProvider.get(),
            featuresHelperProvider.get()));
  }

  public static SystemInfoModule_ProvideTrimMemoryWatcherFactory create(SystemInfoModule module,
      Provider<MemorySnapshotCreator> snapshotCreatorProvider,
      Provider<MemoryLogger> loggerProvider,
      Provider<IMemoryEventsObserver> observerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new SystemInfoModule_ProvideTrimMemoryWatcherFactory(module, snapshotCreatorProvider, loggerProvider, observerProvider, featuresHelperProvider);
  }

  /**
   * Static route for callers that already hold all four objects, with the same non-null rule.
   */
  public static TrimMemoryWatcher provideTrimMemoryWatcher(SystemInfoModule instance,
      MemorySnapshotCreator snapshotCreator, MemoryLogger logger,
      IMemoryEventsObserver observer, GarlaVelAppFeaturesHelper featuresHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrimMemoryWatcher(snapshotCreator, logger, observer, featuresHelper));
  }
}
