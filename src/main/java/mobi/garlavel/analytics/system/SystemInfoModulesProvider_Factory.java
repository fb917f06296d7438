/*
 * Supplies SystemInfoModulesProvider objects to Dagger and holds providers for the battery, frame
 * rate, player and low memory watchers. Unlike the single-dependency factories beside it, get does
 * not resolve these providers. It wraps each one in a Lazy, so a watcher is created only when the
 * modules provider first asks for it. For the same reason, newInstance takes Lazy values rather
 * than resolved watchers.
 */
package mobi.garlavel.analytics.system;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.battery.BatteryWatcher;
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher;
import mobi.garlavel.analytics.system.memory.LowMemoryWatcher;
import mobi.garlavel.analytics.system.player.PlayerWatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemInfoModulesProvider_Factory implements Factory<SystemInfoModulesProvider> {
  private final Provider<BatteryWatcher> batteryWatcherProvider;

  private final Provider<FrameRateWatcher> frameRateWatcherProvider;

  private final Provider<PlayerWatcher> playerWatcherProvider;

  private final Provider<LowMemoryWatcher> lowMemoryWatcherProvider;

  public SystemInfoModulesProvider_Factory(Provider<BatteryWatcher> batteryWatcherProvider,
      Provider<FrameRateWatcher> frameRateWatcherProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<LowMemoryWatcher> lowMemoryWatcherProvider) {
    this.batteryWatcherProvider = batteryWatcherProvider;
    this.frameRateWatcherProvider = frameRateWatcherProvider;
    this.playerWatcherProvider = playerWatcherProvider;
    this.lowMemoryWatcherProvider = lowMemoryWatcherProvider;
  }

  @Override
  public SystemInfoModulesProvider get() {
    // DoubleCheck.lazy gives a Lazy that calls its provider at most once and then returns that
    // same watcher each time, using double-checked locking for threads. None of the four providers
    // is touched during this call, so building the modules provider constructs no watcher.
    return newInstance(DoubleCheck.lazy(batteryWatcherProvider), DoubleCheck.lazy(frameRateWatcherProvider), DoubleCheck.lazy(playerWatcherProvider), DoubleCheck.lazy(lowMemoryWatcherProvider));
  }

  public static SystemInfoModulesProvider_Factory create(
      Provider<BatteryWatcher> batteryWatcherProvider,
      Provider<FrameRateWatcher> frameRateWatcherProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<LowMemoryWatcher> lowMemoryWatcherProvider) {
    return new SystemInfoModulesProvider_Factory(batteryWatcherProvider, frameRateWatcherProvider, playerWatcherProvider, lowMemoryWatcherProvider);
  }

  // The parameters are named batteryWatcherProvider and so on, but they are Lazy handles. A caller
  // that passes Lazy values built elsewhere decides when, and whether, each watcher is created.
  public static SystemInfoModulesProvider newInstance(
      Lazy<BatteryWatcher> batteryWatcherProvider, Lazy<FrameRateWatcher> frameRateWatcherProvider,
      Lazy<PlayerWatcher> playerWatcherProvider,
      Lazy<LowMemoryWatcher> lowMemoryWatcherProvider) {
    return new SystemInfoModulesProvider(batteryWatcherProvider, frameRateWatcherProvider, playerWatcherProvider, lowMemoryWatcherProvider);
  }
}
