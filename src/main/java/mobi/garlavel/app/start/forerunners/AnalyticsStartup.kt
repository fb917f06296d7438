/*
 * Initializes analytics with the application as a MainProcessOnlyStartup task. It declares
 * FirebaseStartup as its only dependency, so it is ordered after Firebase setup.
 */
package mobi.garlavel.app.start.forerunners

import android.app.Application
import analytics.AnalyticsInitializer
import startup.StartupTask
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class AnalyticsStartup(
    private val application: Application,
) : MainProcessOnlyStartup(application) {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(FirebaseStartup::class.java)

    override suspend fun performInitialize() {
        AnalyticsInitializer.initialize(application)
    }
}
