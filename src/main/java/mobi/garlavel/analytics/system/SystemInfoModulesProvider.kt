/*
 * Gives out the watcher for each SystemModuleType as a SystemWatcherModule. Each watcher is
 * injected through dagger.Lazy, so it is built only when getModule first asks for it. Later calls
 * return that same instance.
 */
package mobi.garlavel.analytics.system

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.battery.BatteryWatcher
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher
import mobi.garlavel.analytics.system.memory.LowMemoryWatcher
import mobi.garlavel.analytics.system.player.PlayerWatcher

@Singleton
class SystemInfoModulesProvider @Inject constructor(
    private val batteryWatcher: Lazy<BatteryWatcher>,
    private val frameRateWatcher: Lazy<FrameRateWatcher>,
    private val playerWatcher: Lazy<PlayerWatcher>,
    private val lowMemoryWatcher: Lazy<LowMemoryWatcher>
) {

    /**
     * The when has no else branch. Adding a SystemModuleType constant therefore needs a new branch
     * here, or the code will not compile.
     */
    fun getModule(type: SystemModuleType): SystemWatcherModule =
        when (type) {
            SystemModuleType.BATTERY -> batteryWatcher.get()
            SystemModuleType.LOW_MEMORY -> lowMemoryWatcher.get()
            SystemModuleType.FRAME_RATE -> frameRateWatcher.get()
            SystemModuleType.PLAYER -> playerWatcher.get()
        }

    enum class SystemModuleType {
        BATTERY, FRAME_RATE, PLAYER, LOW_MEMORY
    }
}
