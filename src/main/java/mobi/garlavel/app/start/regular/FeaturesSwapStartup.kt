/*
 * Declares a startup task with the same dependencies and wait as ExperimentsSwapStartup. The
 * action built by the init factory suspends in a TimeoutAwaiter for the medium splash timeout.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.TimeoutAwaiter
import app.splash.SplashTimings
import startup.StartupTask

class FeaturesSwapStartup(context: Context, init: () -> FeaturesSwapInit) :
        LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses = listOf(
            RegionStartup::class.java,
            AppInitStartup::class.java)


    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    /**
     * The TimeoutAwaiter comes in through the constructor, so whoever builds this action decides
     * which swapper it waits on.
     */
    class FeaturesSwapInit(
            private val swapper: TimeoutAwaiter,
            private val splashTimeoutProvider: SplashTimings): SuspendAction {

        override suspend fun run() {
            swapper.awaitTimeout(splashTimeoutProvider.getMediumTimeoutMillis())
        }
    }
}
