package mobi.garlavel.notifications.utils

import mobi.garlavel.notifications.NotificationParams

/**
 * Checks whether a notification was shown or not.
 */
interface NotificationWasShownChecker {

    /**
     * Checks whether a notification with [notificationParams] by id and notification channel is shown.
     */
    fun wasNotificationShown(notificationParams: NotificationParams): Boolean
}
