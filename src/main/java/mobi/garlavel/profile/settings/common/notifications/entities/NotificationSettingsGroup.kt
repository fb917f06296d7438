/*
 * Pairs a header text with the settings listed beneath it, in order.
 */
package mobi.garlavel.profile.settings.common.notifications.entities

data class NotificationSettingsGroup(
    val header: String,
    val notificationSettings: List<NotificationSetting>
)
