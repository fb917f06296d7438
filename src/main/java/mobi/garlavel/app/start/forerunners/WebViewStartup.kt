/*
 * Sets up WebView handling at launch. An activity tracker feeds a termination manager, which is
 * passed to WebViewConfigurator before the configured instance is initialized with the package
 * name.
 */
package mobi.garlavel.app.start.forerunners

import app.launch.ActivityTracker
import app.launch.WebViewConfigurator
import app.launch.WebViewTerminationManager
import mobi.garlavel.app.GarlaVelApplication
import startup.StartupTask

class WebViewStartup(
    private val application: GarlaVelApplication
) : StartupTask {

    override suspend fun initialize() {
        val activityTracker = ActivityTracker(application)
        val webViewTerminationManager = WebViewTerminationManager(activityTracker)
        WebViewConfigurator.init(webViewTerminationManager)
        // requireInstance relies on the init call just above, so these two steps must stay in this
        // order.
        WebViewConfigurator.requireInstance()
            .initialize(application.packageName)
    }
}
