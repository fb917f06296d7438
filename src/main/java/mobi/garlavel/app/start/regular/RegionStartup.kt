package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.startup2.AppStartupManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.rest.content.Region
import region.RegionCallback
import region.RegionManager
import startup.StartupTask

class RegionStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    private val dependencies = listOf(
        DIStartup::class.java
    )

    class Init(
        private val regionManager: RegionManager,
        private val applicationController: AppStartupManager
    ) : SuspendAction {

        // Completed once a region has been selected
        private val regionSignal = CompletableDeferred<Unit>()

        override suspend fun run() {
            coroutineScope {
                val regionCallback = object : RegionCallback {

                    override fun onRegionChanged(country: Region) {
                        // A change does not complete the signal, so run keeps waiting
                        // for the region to be identified.
                        applicationController.requestUpdate()
                    }

                    override fun onRegionIdentified(country: Region) {
                        applicationController.logRegion(country)
                        // The deferred completes only once; later regions are still logged but
                        // leave the signal unchanged.
                        regionSignal.complete(Unit)
                    }
                }

                launch {
                    // The callback is added before the refresh so a result from the refresh is not
                    // missed.
                    regionManager.addRegionCallback(regionCallback)
                    regionManager.refreshRegion()
                }

                // Suspends the task until a region is identified; with none it never
                // returns.
                regionSignal.await()
            }
        }
    }
}
