/*
 * Receives the broadcast for a closed notification and hands the context and intent to a
 * NotificationClosedController, which is given this receiver at construction.
 */
package mobi.garlavel.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

class NotificationClosedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var innerEventsTracker: Lazy<InnerEventsTracker>

    private val controller = NotificationClosedController(this)

    override fun onReceive(context: Context, intent: Intent) {
        controller.receive(context, intent)
    }
}
