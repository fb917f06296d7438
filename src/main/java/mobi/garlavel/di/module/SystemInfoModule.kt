/*
 * Builds the periodic and the trim memory watchers. Each gets its own SystemInfoCollector of
 * MemorySnapshot, sized by limits read from GarlaVelAppFeaturesHelper. Both share the snapshot
 * creator and logger. Neither provider is scoped, so every injection builds a new watcher and a
 * new collector.
 */
package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver
import mobi.garlavel.analytics.system.memory.MemoryLogger
import mobi.garlavel.analytics.system.memory.MemorySnapshot
import mobi.garlavel.analytics.system.memory.MemorySnapshotCreator
import mobi.garlavel.analytics.system.memory.MemoryWatcher
import mobi.garlavel.analytics.system.memory.TrimMemoryWatcher
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Module
class SystemInfoModule {

    @Provides
    fun provideMemoryWatcher(
        snapshotCreator: MemorySnapshotCreator,
        logger: MemoryLogger,
        featuresHelper: GarlaVelAppFeaturesHelper
    ): MemoryWatcher {
        // One params object supplies both the collector size, narrowed with toInt, and the
        // snapshot interval in seconds, which is passed as is.
        val params = featuresHelper.memoryAnalyticsParams
        return MemoryWatcher(
            snapshotCreator,
            SystemInfoCollector<MemorySnapshot>(params.maxMemoryEventsArraySize.toInt()),
            params.snapshotCreateIntervalInSec,
            logger
        )
    }

    @Provides
    fun provideTrimMemoryWatcher(
        snapshotCreator: MemorySnapshotCreator,
        logger: MemoryLogger,
        observer: IMemoryEventsObserver,
        featuresHelper: GarlaVelAppFeaturesHelper
    ): TrimMemoryWatcher {
        // The trim watcher's size comes from its own params, separate from the periodic watcher's
        // limit.
        val maxArraySize = featuresHelper.trimMemoryAnalyticsParams.maxEventsArraySize.toInt()
        return TrimMemoryWatcher(
            snapshotCreator,
            observer,
            SystemInfoCollector<MemorySnapshot>(maxArraySize),
            logger
        )
    }
}
