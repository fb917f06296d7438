/*
 * Declares a lazy, main-process-only startup task that depends on DIStartup and reports priority
 * 1. Its Init action starts the installation manager, waits for its first installation id, and
 * only then lets the app installation manager set up its id.
 */
package mobi.garlavel.app.start.regular.installation

import app.common.actions.SuspendAction
import android.content.Context
import app.installation.InstallationManager
import kotlinx.coroutines.rx2.awaitFirst
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.DIStartup
import startup.StartupTask

class SetupInstallationStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out StartupTask>> = listOf(DIStartup::class.java)

    private val priority = 1

    override fun priority(): Int {
        return priority
    }

    override fun dependencies(): List<Class<out StartupTask>> {
        return dependencies
    }

    class Init(
        private val installation: InstallationManager,
        private val appInstallationManager: AppInstallationManager
    ) : SuspendAction {

        override suspend fun run() {
            installation.initialize()
            // Placed after initialize() so setupId() never runs before an id has been emitted; a
            // completion with no emission makes awaitFirst throw instead.
            installation.getInstallationIdObservable().awaitFirst()
            appInstallationManager.setupId()
        }
    }
}
