/*
 * Holds a single ActivityLifecycleLogger process-wide and registers it with the Application when
 * logging first starts.
 */
package mobi.garlavel.core.logger

import android.app.Application

object LifecycleLogger {

    private var activityLogger: ActivityLifecycleLogger? = null
    private var logging = false

    @JvmStatic
    val isLogging: Boolean get() = logging

    @JvmStatic
    fun startLogging(application: Application) {
        // Creates the logger lazily once and reuses it afterwards.
        val activityLogger = activityLogger ?: ActivityLifecycleLogger().also { activityLogger = it }
        // Returning early here stops a second registration, which would log every callback twice.
        if (activityLogger.isLogging) return

        activityLogger.startLogging()
        application.registerActivityLifecycleCallbacks(activityLogger)
        logging = true
    }
}
