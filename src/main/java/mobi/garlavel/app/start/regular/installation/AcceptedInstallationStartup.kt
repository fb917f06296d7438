/*
 * Registers a lazy, main-process-only startup task ordered after AppInitStartup, whose Init action
 * suspends until the installation manager's secure-id observable emits once. The emitted value is
 * discarded, so the task only delays its own completion; if the observable completes without
 * emitting, awaitFirst throws NoSuchElementException.
 */
package mobi.garlavel.app.start.regular.installation

import app.common.actions.SuspendAction
import android.content.Context
import kotlinx.coroutines.rx2.awaitFirst
import app.installation.InstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.AppInitStartup
import startup.StartupTask

class AcceptedInstallationStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out StartupTask>> = listOf(AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> {
        return dependencies
    }

    class Init(private val installation: InstallationManager) : SuspendAction {

        override suspend fun run() {
            // here we wait for any InstallationId available
            installation.getSecureIdObservable().awaitFirst()
        }
    }
}
