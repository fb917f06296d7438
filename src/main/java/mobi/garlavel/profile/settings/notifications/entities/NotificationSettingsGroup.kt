/*
 * Holds one settings section: its resolved header text and its ordered settings.
 */
package mobi.garlavel.profile.settings.notifications.entities

data class NotificationSettingsGroup(val header: String, val notificationSettings: List<NotificationSetting>)
