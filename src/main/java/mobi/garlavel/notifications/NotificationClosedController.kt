/*
 * Handles the broadcast for a closed push notification. It lets the base class run first, injects
 * the receiver's dependencies on the first intent, then reads the push fields from the intent
 * extras and reports a push-closed event.
 */
package mobi.garlavel.notifications

import android.content.Context
import android.content.Intent
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.BroadcastReceiverAppInitAwaitController
import app.fragment.components.Injector

class NotificationClosedController(private val notificationClosedReceiver: NotificationClosedReceiver) : BroadcastReceiverAppInitAwaitController() {
    private var injected = false
    /**
     * Lazy, so the receiver's tracker provider is first read inside onIntentReceived, after the
     * injection step has run.
     */
    private val innerEventsTracker: InnerEventsTracker by
        lazy {
            notificationClosedReceiver.innerEventsTracker.get()
        }

    override fun onIntentReceived(
        context: Context,
        intent: Intent,
    ) {
        super.onIntentReceived(context, intent)
        if (!injected) {
            // Must come before the first access to innerEventsTracker, which reads a field this
            // injection fills.
            Injector.getAppComponent().injectNotificationClosedReceiver(notificationClosedReceiver)
            injected = true
        }
        val pushTypeId = intent.getStringExtra("PUSH_TYPE_ID")
        val token = intent.getStringExtra("PUSH_TOKEN")
        val type = intent.getStringExtra("PUSH_TYPE")
        val text = intent.getStringExtra("PUSH_TEXT")
        val issueType = intent.getStringExtra("PUSH_ISSUE_TYPE")
        // Is -1 when the extra is absent.
        val numOfBadges = intent.getIntExtra("NUM_OF_BADGES", -1)
        innerEventsTracker.trackPushClosed(token, type, pushTypeId, text, null, issueType, numOfBadges)
    }
}
