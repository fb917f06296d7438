/*
 * Declares FeaturesStartup as its dependency and supplies an Init action that reads the
 * nativeCrashLogs flag; when it is enabled, Init fires a one-shot watchdog trigger and installs
 * the native crash reporter as two concurrent child jobs.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.crash.NativeCrashReporter
import app.experiments3.FeatureConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.anr.OneShotTrigger

class NativeCrashesStartup(context: Context, init: () -> Init) :
    LazyMainProcessOnlyStartup(context, init) {

    private val dependencies = listOf(FeaturesStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    class Init(
        private val nativeCrashWatchDog: OneShotTrigger,
        private val breakpadManager: NativeCrashReporter,
        private val appFeaturesHelper: FeatureConfig
    ) : SuspendAction {

        override suspend fun run() {
            // coroutineScope makes run return only after both launched jobs finish.
            coroutineScope {
                // When nativeCrashLogs is disabled nothing is launched and run returns at
                // once.
                if (appFeaturesHelper.nativeCrashLogs.isEnabled) {
                    // The trigger job keeps the caller's dispatcher.
                    launch {
                        nativeCrashWatchDog.trigger()
                    }
                    // Installation goes to the IO dispatcher; no order is set between it and the
                    // trigger job, and a failure in either cancels the other and is rethrown from
                    // run.
                    launch(Dispatchers.IO) {
                        breakpadManager.install()
                    }
                }
            }
        }
    }
}
