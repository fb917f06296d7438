/*
 * Holds one received notification's string payload and its millisecond timestamp.
 */
package notifications.debug

data class NotificationData(
        val notificationPayload: Map<String, String>,
        val timestamp: Long
)
