/*
 * Contract for asking whether a notification is currently shown.
 */
package app.notifications.status

import mobi.garlavel.notifications.NotificationParams

interface ActiveNotificationChecker {
    fun isDisplayed(notificationParams: NotificationParams): Boolean
}
