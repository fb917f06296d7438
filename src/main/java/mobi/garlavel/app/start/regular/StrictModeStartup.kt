/*
 * Declares a startup task that runs after AppInitStartup and whose action is supplied by the
 * caller. StrictModeInit is one such action: it runs the given StartupStep. The constructor
 * accepts any SuspendAction, not only StrictModeInit.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.startup.StartupStep

public class StrictModeStartup(
    application: GarlaVelApplication,
    init: () -> SuspendAction
) : LazyMainProcessOnlyStartup(application, init) {

    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    public class StrictModeInit(
        private val strictModeManager: StartupStep
    ) : SuspendAction {
        override suspend fun run() {
            strictModeManager.run()
        }
    }
}
