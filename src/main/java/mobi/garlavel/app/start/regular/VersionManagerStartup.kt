/*
 * Declares a startup task with priority 1 that depends only on DIStartup. Its action records the
 * first install and increments the cold start count as two concurrent coroutines on the IO
 * dispatcher.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.startup2.LaunchTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

public class VersionManagerStartup(
    context: Context,
    init: () -> @JvmSuppressWildcards VersionManagerInit
) : LazyMainProcessOnlyStartup(
    context,
    init
) {
    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(
            DIStartup::class.java
        )

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    override fun priority(): Int = 1

    public class VersionManagerInit(
        private val versionManager: LaunchTracker
    ) : SuspendAction {
        override suspend fun run() {
            // withContext returns only after both launched children finish. The two calls run on
            // the IO dispatcher with no order between them. If one of them fails, the other is
            // cancelled and the failure is rethrown from run.
            withContext(Dispatchers.IO) {
                launch {
                    versionManager.recordFirstInstall()
                }
                launch {
                    versionManager.incrementColdStartCount()
                }
            }
        }
    }
}
