/*
 * Starts AppsFlyer launch tracking in the main process once the accepted-installation task has
 * run. Init is built through the factory passed to the base class.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import startup.StartupTask
import app.appsflyer.AppLaunchTracker

public class AppsFlyerLoggerStartup(
        context: Context,
        init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(AcceptedInstallationStartup::class.java)

    public class Init(private val appsFlyerLogger: AppLaunchTracker) : SuspendAction {

        override suspend fun run() {
            // This single call has no error handling around it, so any exception leaves run.
            appsFlyerLogger.startAppsFlyer()
        }
    }
}
