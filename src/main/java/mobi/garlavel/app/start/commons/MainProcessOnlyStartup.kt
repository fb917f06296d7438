/*
 * Startup task base that runs a subclass's initialization only when the current process is the
 * app's main process.
 */
package mobi.garlavel.app.start.commons

import android.content.Context

import app.launch.MainProcessChecker

import startup.StartupTask

/**
 * Performs initialization only in main application process.
 */
abstract class MainProcessOnlyStartup(private val context: Context) : StartupTask {

    final override suspend fun initialize() {
        // Other processes skip the work entirely.
        if (MainProcessChecker.isMainProcess(context)) {
            performInitialize()
        }
    }

    protected abstract suspend fun performInitialize()
}
