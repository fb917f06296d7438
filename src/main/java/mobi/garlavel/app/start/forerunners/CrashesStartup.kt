package mobi.garlavel.app.start.forerunners

import android.content.Context
import crashes.CrashReporter
import startup.Startup
import process.ProcessUtils

internal class CrashesStartup(
    private val context: Context,
) : Startup {

    override fun dependencies(): List<Class<out Startup>> = listOf(
        FirebaseStartup::class.java
    )

    /**
     * Runs in every process: reporting is enabled in the main process and disabled elsewhere.
     */
    override suspend fun start() {
        CrashReporter.setEnabled(ProcessUtils.isMainProcess(context))
    }
}
