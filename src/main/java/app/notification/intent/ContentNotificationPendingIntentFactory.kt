/*
 * Wraps intents from ContentNotificationIntentFactory into immutable activity PendingIntents for
 * push taps, action buttons and fullscreen launches. Each variant passes different arguments to
 * the intent factory and returns null when that factory builds no intent. Request codes decide
 * whether PendingIntents are reused: chat messages share one per chat name, and everything else
 * gets a fresh code from a process-wide counter.
 */
package app.notification.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicInteger
import mobi.garlavel.notifications.NotificationParams

class ContentNotificationPendingIntentFactory(
        private val context: Context,
        private val contentNotificationIntentFactory: ContentNotificationIntentFactory
) {

    /**
     * Passes isPushExpanded = true, so the notification id extra is always added along with the
     * action tag.
     */
    fun createActionPendingIntent(
            notificationId: Int,
            params: NotificationParams,
            action: String,
    ): PendingIntent? = contentNotificationIntentFactory.createIntent(notificationId, params, true, action)?.let { intent ->
        val requestCode = getRequestCode(params)
        intent.toPendingActivity(requestCode)
    }

    fun createFullscreenPendingIntent(notificationId: Int, params: NotificationParams): PendingIntent? {
        // Leaves isPushExpanded null, so no notification id extra is added, and asks for a
        // fullscreen activity class.
        val intent: Intent? = contentNotificationIntentFactory.createIntent(notificationId, params, isFullscreen = true)

        return intent?.let {
            val requestCode = getRequestCode(params)
            intent.toPendingActivity(requestCode)
        }
    }

    /**
     * Uses an empty intent and a fixed request code, so repeated calls map to the same
     * PendingIntent, which is updated in place.
     */
    fun createDummyPendingIntent() = Intent().toPendingActivity(DUMMY_INTENT_CODE)

    /**
     * If isPushExpanded is null, the notification id is not put into the intent.
     * The request code comes from the chat name for chat messages, otherwise from a counter seeded with the system time.
     */
    fun createPushPendingIntent(notificationId: Int, params: NotificationParams, isPushExpanded: Boolean? = null): PendingIntent? = contentNotificationIntentFactory.createIntent(notificationId, params, isPushExpanded)?.let { intent ->
        val requestCode = getRequestCode(params)
        intent.toPendingActivity(requestCode)
    }

    /**
     * With FLAG_UPDATE_CURRENT, an equal request code and an equivalent intent update the existing
     * PendingIntent. All messages from one chat name share one, and a null chat name falls back to
     * 0, which all such chats share.
     */
    private fun getRequestCode(notificationParams: NotificationParams): Int = when (notificationParams.pushTypeId) {
        "41" -> notificationParams.chatName?.hashCode() ?: 0
        else -> RequestCodeCounter.nextRequestCode()
    }

    private fun Intent.toPendingActivity(requestCode: Int): PendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private companion object {
        const val DUMMY_INTENT_CODE: Int = 12398
    }

    private object RequestCodeCounter {
        /**
         * Seeded from the lower 32 bits of the current time, so the start value can be negative.
         * incrementAndGet is atomic across threads and wraps around on overflow.
         */
        private val requestCodeCounter = AtomicInteger(System.currentTimeMillis().toInt())

        fun nextRequestCode(): Int = requestCodeCounter.incrementAndGet()
    }
}
