/*
 * Background work that shows a fixed debug notification. It passes a hand-built push payload of
 * type, title and text to the push handler, then reports success.
 */
package mobi.garlavel.debugpanel

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationKeys
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class NotificationWork(context: Context, workerParams: WorkerParameters) : AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    /**
     * pushNotificationHandler is lateinit, so it must be injected before this runs; reading it
     * earlier throws UninitializedPropertyAccessException. The input params are not read.
     */
    override fun createResult(params: Data): Result {
        val push = hashMapOf(
            NotificationKeys.TYPE to DEBUG_PUSH_TYPE,
            NotificationKeys.TITLE to DEBUG_PUSH_TITLE,
            NotificationKeys.TEXT to DEBUG_PUSH_TEXT
        )
        pushNotificationHandler.handlePushMessage(push, true)
        return Result.success()
    }

    private companion object {
        const val DEBUG_PUSH_TYPE = "1"
        const val DEBUG_PUSH_TITLE = "Debug notification"
        const val DEBUG_PUSH_TEXT = "Sent from the debug panel"
    }
}
