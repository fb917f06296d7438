/*
 * Sends the menu-badge-viewed analytics event at most once per stretch of UI activity. A stop
 * observer on the app's UI lifecycle clears the once-only flag, so the next trackBadgeShown call
 * sends the event again.
 */
package mobi.garlavel.main.toolbar.ab.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.analytics.inner.InnerEventsTracker

class MenuBadgeAnalyticsManager(
    private val innerEventsTracker: InnerEventsTracker,
    appServiceLocator: AppServiceLocator
) {

    private var analyticsSent = false

    // Lets the event be tracked again after the app is stopped
    private fun createStopObserver() =
        object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                analyticsSent = false
            }
        }

    init {
        appServiceLocator.uiAppLifecycleOwner.lifecycle.addObserver(createStopObserver())
    }

    fun trackBadgeShown() {
        // Calls made after the event is sent and before the next stop do nothing.
        if (!analyticsSent) {
            analyticsSent = true
            innerEventsTracker.trackMenuBadgeViewed()
        }
    }
}
