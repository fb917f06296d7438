/*
 * Reports crash events to analytics on a background IO scope: process returns at once while a
 * coroutine tries to attach storage information before dispatching. ANR-typed crashes go to
 * reportAppCrash, all others to trackAppCrashed. The SupervisorJob keeps one failed launch from
 * cancelling the scope for later crashes.
 */
package sender

import app.assertion.Assert
import app.coroutines.DispatcherProvider
import app.analytics.InnerAnalyticsProviders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.logs.events.custom.CrashData
import mobi.garlavel.analytics.logs.events.custom.CrashType
import storage.StorageInformationController

class CrashEventsProcessor(
    private val innerAnalytic: InnerAnalyticsProviders,
    private val storageInformationController: StorageInformationController,
    dispatchersProvider: DispatcherProvider
) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatchersProvider.ioDispatcher)

    private fun isAnrEvent(crashData: CrashData) = crashData.type == CrashType.ANR.toString()

    private fun dispatchCrash(event: CrashData) {
        if (isAnrEvent(event)) {
            innerAnalytic.eventsTracker.reportAppCrash(event)
        } else {
            innerAnalytic.eventsTracker.trackAppCrashed(event)
        }
    }

    fun process(crashData: CrashData) {
        coroutineScope.launch {
            try {
                // Blocks the IO thread until the first storage info emission, with null for an
                // empty stream; a thrown error goes to Assert.fail and the crash is still
                // dispatched without enrichment.
                val storageInformation = storageInformationController.getStorageInfo(false).blockingFirst(null)
                crashData.enrichWithStorageInfo(storageInformation)
            } catch (th: Throwable) {
                Assert.fail(th)
            }
            dispatchCrash(crashData)
        }
    }
}
