/*
 * Declares a startup task that depends only on AppsFlyerLoggerStartup. Its action makes two
 * AppLaunchTracker calls in parallel child coroutines. coroutineScope makes run() return only
 * after both children finish, and a failure in either cancels the other and propagates out.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.appsflyer.AppLaunchTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

class FirstStartLifecycleStartup(context: Context, init: () -> AppsFlyerInit) :
        LazyMainProcessOnlyStartup(context, init) {

    /**
     * Unlike the other tasks in this package, this list does not include RegionStartup or
     * AppInitStartup.
     */
    private val startupClasses = listOf(
            AppsFlyerLoggerStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    class AppsFlyerInit(
            private val appsFlyerLogger: AppLaunchTracker): SuspendAction {
        override suspend fun run() {
            coroutineScope {
                // trackSecondLaunch is pinned to the main dispatcher, while registerDataListener
                // below inherits the caller's dispatcher, so the two calls may run on different
                // threads.
                launch(Dispatchers.Main) {
                    appsFlyerLogger.trackSecondLaunch()
                }
                launch {
                    appsFlyerLogger.registerDataListener()
                }
            }
        }
    }
}
