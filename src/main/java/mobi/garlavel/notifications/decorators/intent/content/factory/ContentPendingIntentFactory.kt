/*
 * Builds activity PendingIntents for notification taps, actions and full-screen display. Each one
 * asks ContentNotificationIntentFactory for an Intent and wraps it with a request code. Each
 * wrapper returns null, without creating a PendingIntent, when no Intent comes back. Request codes
 * come either from the chat name or from a process-wide counter. This lets one chat's intents
 * share a code while other pushes get distinct codes.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import mobi.garlavel.notifications.NotificationParams
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class ContentPendingIntentFactory @Inject constructor(
    private val context: Context,
    private val contentNotificationIntentFactory: ContentNotificationIntentFactory
) {

    // Chat message pushes share a request code per chat, every other push gets a fresh one
    private fun resolveRequestCode(params: NotificationParams): Int =
        if (params.pushTypeId == "41") {
            // Equal chat names hash to the same code, so an equal Intent for that chat matches the
            // existing PendingIntent instead of adding a new one.
            params.chatName.hashCode()
        } else {
            RequestCodeGenerator.nextRequestCode()
        }

    private fun getActivityPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        // FLAG_IMMUTABLE keeps receivers from altering the wrapped Intent, and FLAG_UPDATE_CURRENT
        // overwrites the extras of an existing matching PendingIntent with this Intent's extras.
        return PendingIntent.getActivity(
            context, requestCode, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )
    }

    fun createActionPendingIntent(
        notificationId: Int,
        params: NotificationParams,
        action: String
    ): PendingIntent? {
        return contentNotificationIntentFactory.createNotificationIntent(
            notificationId, params, true, action
        )?.let { intent ->
            return getActivityPendingIntent(
                intent, resolveRequestCode(params)
            )
        }
    }

    fun createFullscreenPendingIntent(
        notificationId: Int,
        params: NotificationParams
    ): PendingIntent? {
        return contentNotificationIntentFactory.createNotificationIntent(
            notificationId, params, isFullscreen = true
        )?.let { intent ->
            return getActivityPendingIntent(
                intent, resolveRequestCode(params)
            )
        }
    }

    /**
     * Creates a placeholder pending intent for an empty intent.
     */
    fun createMockPendingIntent(): PendingIntent =
        getActivityPendingIntent(
            Intent(),
            MOCK_REQUEST_CODE
        )

    fun createPendingIntent(
        notificationId: Int,
        params: NotificationParams,
        isPushExpanded: Boolean? = null
    ): PendingIntent? {
        return contentNotificationIntentFactory.createNotificationIntent(
            notificationId, params, isPushExpanded
        )?.let { intent ->
            return getActivityPendingIntent(
                intent, resolveRequestCode(params)
            )
        }
    }

    private companion object {
        @Deprecated("Used only for the mock pending intent")
        const val MOCK_REQUEST_CODE = 12398
    }

    private object RequestCodeGenerator {

        /**
         * The seed is the current time truncated to Int, so the starting value differs between
         * process starts. incrementAndGet hands each caller a distinct value across threads until
         * the counter wraps past Int.MAX_VALUE.
         */
        private val counter = AtomicInteger(System.currentTimeMillis().toInt())

        fun nextRequestCode(): Int = counter.incrementAndGet()
    }
}
