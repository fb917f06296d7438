/*
 * Answers whether a notification is showing by scanning the system's active notifications. It
 * matches on the notification id and on a tag equal to the channel id.
 */
package app.notifications.status

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.safeGetActiveNotifications

class StatusBarNotificationChecker(
    private val context: Context
) : ActiveNotificationChecker {

    /**
     * The system service is looked up once, on the first isDisplayed call.
     */
    private val notificationManager = lazy { resolveNotificationManager() }

    private val notificationManagerValue: NotificationManager
        get() = notificationManager.value

    private fun resolveNotificationManager(): NotificationManager {
        // Throws if the context returns no NotificationManager.
        return ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }

    override fun isDisplayed(notificationParams: NotificationParams): Boolean {
        // Returns false when no active notification matches. A match needs both the id and a tag
        // equal to the channel id.
        return notificationManagerValue.safeGetActiveNotifications().any {
            it.id == notificationParams.getId() && it.tag == notificationParams.channel.id
        }
    }
}
