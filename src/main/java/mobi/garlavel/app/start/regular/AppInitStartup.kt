/*
 * Emits the startup signal in the main process, after whatever task classes the caller supplies as
 * dependencies.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.startup.StartupSignal
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import startup.StartupTask

public class AppInitStartup(
        context: Context,
        private val dependencies: List<Class<out StartupTask>>,
) : MainProcessOnlyStartup(context) {

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    override fun priority(): Int = 2

    protected override suspend fun performInitialize() {
        // This is the only work done here, so the list passed to the constructor alone decides
        // which tasks come first.
        StartupSignal.emit()
    }
}
