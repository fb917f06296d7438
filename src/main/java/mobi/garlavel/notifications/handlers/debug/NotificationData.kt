/*
 * Holds one push payload and the epoch-millisecond time it was recorded.
 */
package mobi.garlavel.notifications.handlers.debug

data class NotificationData(val notificationPayload: Map<String, String>, val timestamp: Long)
