/*
 * Declares a startup task that waits for AfterExperimentsStartup and AfterFeaturesStartup. Its
 * action starts the SystemInfoWatcher it was given.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.sysmonitor.SystemInfoWatcher

public class SystemInfoWatcherStartup(
    context: Context,
    init: () -> SystemInfoWatcherInit
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Both tasks must finish before this task runs, so the watcher never starts ahead of either of
     * them.
     */
    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(
            AfterExperimentsStartup::class.java,
            AfterFeaturesStartup::class.java
        )

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    public class SystemInfoWatcherInit(
        private val systemInfoWatcher: SystemInfoWatcher
    ) : SuspendAction {
        override suspend fun run() {
            systemInfoWatcher.start()
        }
    }
}
