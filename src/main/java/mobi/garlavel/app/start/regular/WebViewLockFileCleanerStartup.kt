/*
 * Declares a startup task that runs after AppInitStartup. Its action asks the given
 * WebViewDataCleaner to clean up the lock file.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.cache2.WebViewDataCleaner

public class WebViewLockFileCleanerStartup(
    context: Context,
    init: () -> @JvmSuppressWildcards LockFileCleanerInit
) : LazyMainProcessOnlyStartup(context, init) {

    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    public class LockFileCleanerInit(
        private val webViewLockFileCleaner: WebViewDataCleaner
    ) : SuspendAction {
        override suspend fun run() {
            // Runs directly in run with no dispatcher switch, so it uses whatever context the
            // caller provides.
            webViewLockFileCleaner.cleanUpLockFile()
        }
    }
}
