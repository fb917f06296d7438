/*
 * Forwards screen actions straight to NotificationSettingsViewModel: a settings list starts a
 * load, a save request starts a save, and a toggle only updates one setting's flag in the view
 * model's map.
 */
package notification.settings

import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting

/**
 * Helper class to deliver user actions to [viewModel].
 */
class NotificationSettingsInteractions(private val viewModel: NotificationSettingsViewModel) {

    fun setSupportedSettings(supportedSettings: List<NotificationSetting>) {
        viewModel.loadSettings(supportedSettings)
    }

    fun onSaveSettings() {
        viewModel.save()
    }

    fun setNotificationEnabled(notificationSetting: NotificationSetting, isEnabled: Boolean) {
        viewModel.setSettingEnabled(notificationSetting, isEnabled)
    }
}
