/*
 * Starts an AnrManager for the application during startup, but only when AnrConfig reports it
 * enabled; otherwise performInit does nothing.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import anr.AnrManager
import config.AnrConfig
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class AnrManagerStartup(private val application: Application) : MainProcessOnlyStartup(application) {

    override suspend fun performInit() {
        if (AnrConfig.isEnabled()) {
            AnrManager(application).start()
        }
    }
}
