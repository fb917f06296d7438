/*
 * Builds the performance monitors for battery, frame rate, low memory and player sessions. Each
 * monitor is sized by a maxEventsArraySize value read from its own parameter group in
 * FeatureConfig. Each builder converts that value to Int and passes it to the buffer or collector
 * its monitor receives, so changing one group's limit affects only that monitor. The two memory
 * providers return the same MemoryEventsDispatcher instance under two different interfaces.
 */
package app.di2

import android.content.Context
import battery.BatteryInfo
import battery.BatteryLogger
import battery.BatteryWatcher
import app.experiments3.FeatureConfig
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.framerate.FrameRateCalculator
import mobi.garlavel.analytics.system.framerate.FrameRateWatcherCriterion
import mobi.garlavel.analytics.system.framerate.FrameRateLogger
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher
import app.memory.LowMemoryMonitor
import app.memory.MemoryEventsDispatcher
import app.memory.MemoryInfoLogger
import app.memory.MemoryListenerRegistry
import app.memory.MemoryPressureNotifier
import app.memory.MemorySnapshot
import app.memory.MemorySnapshotProvider
import player.metrics.InnerEventsTimesTracker
import player.metrics.PlayerStatsCollector
import app.sysmonitor.EventBuffer

class PerformanceLoggerModule {

     fun createBatteryEventsLogger(
        context: Context,
        batteryLogger: BatteryLogger,
        appFeaturesHelper: FeatureConfig
    ): BatteryWatcher {
        val maxArraySize = appFeaturesHelper.batteryAnalyticsParams.maxEventsArraySize.toInt()
        // Two separate buffers of equal capacity are created, so the watcher's second and third
        // arguments never share storage.
        val batteryInfoBuffer = EventBuffer<BatteryInfo>(maxArraySize)
        val batteryOverheatInfoListBuffer = EventBuffer<BatteryInfo>(maxArraySize)
        return BatteryWatcher(
            context,
            batteryInfoBuffer,
            batteryOverheatInfoListBuffer,
            batteryLogger
        )
    }


     fun createFrameRateLogger(
        criterion: FrameRateWatcherCriterion,
        logger: FrameRateLogger,
        appFeaturesHelper: FeatureConfig,
        frameRateCalculator : FrameRateCalculator
    ): FrameRateWatcher {
        val maxArraySize = appFeaturesHelper.frameRateAnalyticsParams.maxEventsArraySize.toInt()
        // Here the capacity goes to a SystemInfoCollector rather than to an EventBuffer.
        return FrameRateWatcher(SystemInfoCollector(maxArraySize), criterion, logger,frameRateCalculator)
    }


    fun createMemoryLogger(
        memorySnapshotCreator: MemorySnapshotProvider,
        memoryLogger: MemoryInfoLogger,
        memoryEventsObserver: MemoryListenerRegistry,
        appFeaturesHelper: FeatureConfig
    ): LowMemoryMonitor {
        val maxArraySize = appFeaturesHelper.lowMemoryAnalyticsParams.maxEventsArraySize.toInt()
        // Only one buffer is needed here, unlike the battery watcher, which takes two.
        val snapshotInfoBuffer = EventBuffer<MemorySnapshot>(maxArraySize)
        return LowMemoryMonitor(
            memorySnapshotCreator,
            memoryEventsObserver,
            snapshotInfoBuffer,
            memoryLogger
        )
    }

    /**
     * Returns the dispatcher itself, not a wrapper, in its notifier role; the next method does the
     * same for the listener role.
     */
    fun provideMemoryEventsRecorder(memoryEventsManager: MemoryEventsDispatcher): MemoryPressureNotifier {
        return memoryEventsManager
    }

    fun provideMemoryEventsObserver(memoryEventsManager: MemoryEventsDispatcher): MemoryListenerRegistry {
        return memoryEventsManager
    }

    fun createSessionLogger(
        logger: InnerEventsTimesTracker,
        appFeaturesHelper: FeatureConfig
    ): PlayerStatsCollector {
        val maxArraySize = appFeaturesHelper.playerAnalyticsParams.maxEventsArraySize.toInt()
        // The buffer's element type is inferred from the PlayerStatsCollector constructor.
        return PlayerStatsCollector(EventBuffer(maxArraySize), logger)
    }
}
