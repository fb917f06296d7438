/*
 * Enables crash reporting in the main process and disables it in every other process, after
 * FirebaseStartup. It implements StartupTask directly, without a main-process-only base class.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import crashes.CrashReporter
import startup.StartupTask
import process.ProcessUtils

internal class CrashesStartup(
    private val context: Context,
) : StartupTask {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(
        FirebaseStartup::class.java
    )

    override suspend fun initialize() {
        CrashReporter.setEnabled(ProcessUtils.isMainProcess(context))
    }
}
