/*
 * Sends the menu-badge-viewed event at most once between process stops. onBadgeShown reports only
 * while the reported flag is clear, and a process lifecycle observer clears the flag on stop.
 */
package menu.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEventSender
import lifecycle2.ProcessLifecycleTracker

class MenuBadgeAnalytics(
    private val innerEventsTracker: AnalyticsEventSender,
    uiAppLifecycleOwner: ProcessLifecycleTracker
) {

    private var reported = false

    /**
     * The observer is subscribed at construction, so resets can happen from the first stop onward.
     */
    init {
        uiAppLifecycleOwner.subscribe(createLifecycleObserver())
    }

    // the badge is reported again once the app has been stopped
    private fun createLifecycleObserver(): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            reported = false
        }
    }

    /**
     * Further calls do nothing until the next onStop, so three badge shows in one session send one
     * event.
     */
    fun onBadgeShown() {
        if (!reported) {
            reported = true
            innerEventsTracker.trackMenuBadgeViewed()
        }
    }

}
