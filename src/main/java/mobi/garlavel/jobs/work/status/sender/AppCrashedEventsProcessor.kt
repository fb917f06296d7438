/*
 * Reports a crash to inner analytics after first trying to attach storage information off the
 * calling thread. process launches on an IO-dispatcher scope and tries to enrich the crash data
 * with a storage snapshot. Any enrichment failure goes to Assert.fail, and the crash is then
 * tracked either way. trackCrash sends ANR-typed data to a separate event.
 */
package mobi.garlavel.jobs.work.status.sender

import co.`milavia`.bricks.Assert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.logs.events.custom.CrashData
import mobi.garlavel.analytics.logs.events.custom.CrashType
import mobi.garlavel.analytics.logs.storage.StorageInformationController
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import javax.inject.Inject

class AppCrashedEventsProcessor @Inject constructor(
        private val innerAnalytic: InnerAnalytic,
        private val storageInfoController: StorageInformationController,
        dispatchersProvider: CoroutinesDispatchersProvider
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later process calls
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.ioDispatcher)

    private fun isAnr(crashData: CrashData): Boolean {
        // Compares the string type field against the enum's toString, so the type must hold
        // exactly that text to count as an ANR.
        return crashData.type == CrashType.ANR.toString()
    }

    fun trackCrash(event: CrashData) {
        if (isAnr(event)) {
            innerAnalytic.innerEvents().trackANR(event)
        } else {
            innerAnalytic.innerEvents().trackAppCrashed(event)
        }
    }

    fun process(crashData: CrashData) {
        scope.launch {
            kotlin.runCatching {
                // blockingFirst(null) blocks this coroutine until the first storage emission, or
                // yields null if the stream completes without one, which is why this runs on the
                // IO dispatcher.
                crashData.enrichWithStorageInfo(storageInfoController.getStorageInfo(false).blockingFirst(null))
            }.onFailure(Assert::fail)
            // Runs after the enrichment attempt whether or not it threw, so the crash is tracked
            // with or without storage info.
            trackCrash(crashData)
        }
    }
}
