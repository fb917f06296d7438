/*
 * Declares a startup task whose dependencies are RegionStartup and AppInitStartup. It passes the
 * init factory to LazyMainProcessOnlyStartup, and the action that factory builds suspends in a
 * TimeoutAwaiter for the medium splash timeout.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.TimeoutAwaiter
import app.splash.SplashTimings
import startup.StartupTask

class ExperimentsSwapStartup(context: Context, init: () -> AppSettingsSwapInit) :
    LazyMainProcessOnlyStartup(context, init) {

    /**
     * dependencies() returns this list as-is, so adding or removing a class here changes which
     * startup tasks this one declares it needs.
     */
    private val startupClasses = listOf(
            RegionStartup::class.java,
            AppInitStartup::class.java)


    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    class AppSettingsSwapInit(
            private val appSettingsSwapper: TimeoutAwaiter,
            private val splashTimeoutProvider: SplashTimings): SuspendAction {

        override suspend fun run() {
            // The timeout is read from SplashTimings on each run rather than stored, so changing
            // the medium timeout there changes this wait.
            appSettingsSwapper.awaitTimeout(splashTimeoutProvider.getMediumTimeoutMillis())
        }
    }
}
