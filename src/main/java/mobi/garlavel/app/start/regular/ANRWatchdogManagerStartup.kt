/*
 * Wires an ANR watchdog into startup: the factory given to LazyMainProcessOnlyStartup builds an
 * AnrWatchdogInitializer whose run starts the injected AnrReporter, and the task names DIStartup
 * as its only dependency.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import app.anr.AnrReporter
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

class ANRWatchdogManagerStartup(
    context: Context,
    init: () -> AnrWatchdogInitializer
) : LazyMainProcessOnlyStartup(
        context,
        init
) {

    private val startupClasses = listOf<Class<out StartupTask>>(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out StartupTask>> = startupClasses

    class AnrWatchdogInitializer(
        private val anrWatchdogManager: AnrReporter
    ) : SuspendAction {
        override suspend fun run() {
            // Only start() is called here, and nothing in this class stops the reporter.
            anrWatchdogManager.start()
        }
    }
}
