package mobi.garlavel.profile.settings.notifications

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.notifications.entities.NotificationSetting

/**
 * Forwards user actions on the notification settings screen to the activity-scoped view model.
 * Retry reloads values for the given settings, save sends the whole local map, and a toggle
 * updates one entry in that map without saving it.
 */
@ActivityScope
class NotificationSettingsInteractions @Inject constructor(
    private val viewModel: NotificationSettingsViewModel
) {

    fun onRetry(supportedSettings: List<NotificationSetting>) {
        viewModel.loadNotificationsValues(supportedSettings)
    }

    fun onSaveSettings() {
        viewModel.saveCurrentValues()
    }

    fun onSettingChanged(notificationSetting: NotificationSetting, isEnabled: Boolean) {
        viewModel.putLocalSetting(notificationSetting, isEnabled)
    }
}
