/*
 * Reads the active notifications, returning an empty array when the system call throws any
 * RuntimeException.
 */
package mobi.garlavel.notifications

import android.app.NotificationManager
import android.service.notification.StatusBarNotification

fun NotificationManager.safeGetActiveNotifications(): Array<StatusBarNotification> =
    try {
        activeNotifications
    } catch (e: RuntimeException) {
        emptyArray()
    }
