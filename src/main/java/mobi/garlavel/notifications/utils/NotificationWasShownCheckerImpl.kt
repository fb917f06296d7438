/*
 * Answers whether a notification is currently posted by scanning the system NotificationManager's
 * active notifications for one whose id comes from the params and whose tag equals the params'
 * channel id.
 */
package mobi.garlavel.notifications.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.safeGetActiveNotifications

class NotificationWasShownCheckerImpl(private val context: Context) : NotificationWasShownChecker {

    private val notificationManager by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }

    override fun wasNotificationShown(notificationParams: NotificationParams): Boolean {
        val activeNotifications = notificationManager.safeGetActiveNotifications()
        return activeNotifications.any {
            // Both must match, so an active notification with the same id but another tag does not
            // count as shown.
            it.id == notificationParams.getId() && it.tag == notificationParams.channel.id
        }
    }
}
