/*
 * Runs the deferred startup's initialization only when the context belongs to the main process; in
 * any other process, initialize does nothing.
 */
package mobi.garlavel.app.start.commons

import android.content.Context
import co.`milavia`.start.commons.DeferredStartup
import app.launch.MainProcessChecker

internal open class DeferredMainProcessOnlyStartup(
    private val context: Context,
) : DeferredStartup() {

    override suspend fun initialize() {
        if (MainProcessChecker.isMainProcess(context)) {
            super.initialize()
        }
    }
}
