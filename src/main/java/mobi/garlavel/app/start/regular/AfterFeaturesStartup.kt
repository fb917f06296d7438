/*
 * Runs three independent jobs behind the FeaturesStartup dependency: restoring the interval
 * policy's saved intervals, updating the media cache's maximum size, and starting the thread-pool
 * trim result sender.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import app.cache4.MediaCacheManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.analytics.IntervalPolicy
import app.threads.ThreadPoolTrimResultSender

class AfterFeaturesStartup(
    context: Context,
    init: () -> FeaturesInitializer
) : LazyMainProcessOnlyStartup(context, init) {
    private val startupClasses = listOf<Class<out StartupTask>>(
        FeaturesStartup::class.java
    )

    override fun dependencies(): List<Class<out StartupTask>> = startupClasses

    class FeaturesInitializer(
        private val mediaCacheManager: MediaCacheManager,
        private val innerStatIntervalManager: IntervalPolicy,
        private val threadPoolTrimResultSender: ThreadPoolTrimResultSender
    ) : SuspendAction {
        override suspend fun run() {
            // coroutineScope makes run suspend until all three children finish. A failure in any
            // child cancels the others and is rethrown to the caller, and the children have no set
            // order among themselves.
            coroutineScope {
                launch { innerStatIntervalManager.restoreIntervals() }
                launch { mediaCacheManager.updateMaxSize() }
                launch { threadPoolTrimResultSender.start() }
            }
        }
    }
}
