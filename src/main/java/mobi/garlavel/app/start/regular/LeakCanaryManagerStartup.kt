/*
 * Once AppInitStartup is listed as done, this main-process startup calls onStartup on the
 * application setup's image wizard on the main thread.
 */
package mobi.garlavel.app.start.regular

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import startup.StartupTask

class LeakCanaryManagerStartup(private val application: GarlaVelApplication) :
    MainProcessOnlyStartup(application) {

    override fun dependencies(): List<Class<out StartupTask>> {
        return listOf(
            AppInitStartup::class.java,
        )
    }

    override suspend fun performInitialize() {
        // The call is moved to Dispatchers.Main, so performInitialize can be started from any
        // dispatcher.
        withContext(Dispatchers.Main) {
            application.applicationSetup.getImageWizard().onStartup()
        }
    }
}
