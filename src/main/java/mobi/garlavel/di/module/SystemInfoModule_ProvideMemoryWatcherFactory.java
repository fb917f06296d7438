/*
 * Provides a MemoryWatcher by resolving a snapshot creator, a memory logger and the app features
 * helper, then passing all three to the module's provideMemoryWatcher. No Lazy wrapping is used:
 * every dependency is fetched eagerly on each get(). A null result from the module is turned into
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.MemoryLogger;
import mobi.garlavel.analytics.system.memory.MemorySnapshotCreator;
import mobi.garlavel.analytics.system.memory.MemoryWatcher;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class SystemInfoModule_ProvideMemoryWatcherFactory implements Factory<MemoryWatcher> {
  private final SystemInfoModule module;

  private final Provider<MemorySnapshotCreator> snapshotCreatorProvider;

  private final Provider<MemoryLogger> loggerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public SystemInfoModule_ProvideMemoryWatcherFactory(SystemInfoModule module,
      Provider<MemorySnapshotCreator> snapshotCreatorProvider,
      Provider<MemoryLogger> loggerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.snapshotCreatorProvider = snapshotCreatorProvider;
    this.loggerProvider = loggerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public MemoryWatcher get() {
    // The three providers are called in argument order: snapshot creator, then logger, then
    // features helper. If one throws, the later ones are not called and the module method is not
    // reached.
    return Preconditions.checkNotNullFromProvides(
        module.provideMemoryWatcher(
            snapshotCreatorProvider.get(),
            loggerProvider.get(),
            featuresHelperProvider.get()));
  }

  public static SystemInfoModule_ProvideMemoryWatcherFactory create(SystemInfoModule module,
      Provider<MemorySnapshotCreator> snapshotCreatorProvider,
      Provider<MemoryLogger> loggerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new SystemInfoModule_ProvideMemoryWatcherFactory(module, snapshotCreatorProvider, loggerProvider, featuresHelperProvider);
  }

  /**
   * Static form taking the three resolved objects, with the same null check.
   */
  public static MemoryWatcher provideMemoryWatcher(SystemInfoModule instance,
      MemorySnapshotCreator snapshotCreator, MemoryLogger logger,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryWatcher(snapshotCreator, logger, featuresHelper));
  }
}
