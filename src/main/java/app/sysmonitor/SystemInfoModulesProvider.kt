/*
 * Turns a ModuleType into a SystemInfoModule. It calls get() on the matching injected Provider
 * each time getModule runs.
 */
package app.sysmonitor

import battery.BatteryWatcher
import javax.inject.Provider
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher
import app.memory.LowMemoryMonitor
import player.metrics.PlayerStatsCollector

/**
 * Provides instances of the system info modules. 
 */
class SystemInfoModulesProvider(
  private val batteryWatcher: Provider<BatteryWatcher>,
  private val frameRateWatcher: Provider<FrameRateWatcher>,
  private val playerWatcher: Provider<PlayerStatsCollector>,
  private val lowMemoryWatcher: Provider<LowMemoryMonitor>,
) {
  enum class ModuleType {
    BATTERY,
    FRAME_RATE,
    PLAYER,
    LOW_MEMORY
  }

  fun getModule(type: ModuleType): SystemInfoModule =
      when (type) {
        ModuleType.BATTERY ->
          batteryWatcher.get()
        // FrameRateWatcher is wrapped in an anonymous adapter whose start and stop forward to
        // startWatch and stopWatch. The other three types are returned directly as
        // SystemInfoModule.
        ModuleType.FRAME_RATE ->
          frameRateWatcher.get().let { watcher ->
            object : SystemInfoModule {
              override fun start() = watcher.startWatch()
              override fun stop() = watcher.stopWatch()
            }
          }
        ModuleType.PLAYER ->
          playerWatcher.get()
        ModuleType.LOW_MEMORY ->
          lowMemoryWatcher.get()
      }
}
