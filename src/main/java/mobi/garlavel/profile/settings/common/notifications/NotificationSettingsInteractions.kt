/*
 * Forwards the notification screen's user actions to the shared view model: retry reloads values,
 * save sends the current local map, and a toggle updates one entry.
 */
package mobi.garlavel.profile.settings.common.notifications

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting

@ActivityScope
class NotificationSettingsInteractions @Inject constructor(
    private val viewModel: NotificationSettingsViewModel
) {

    fun onRetry(supportedSettings: List<NotificationSetting>) : Unit {
        viewModel.loadNotificationsValues(supportedSettings)
    }

    fun onSaveSettings() : Unit {

        viewModel.saveCurrentValues()
    }

    /**
     * Only the local map changes here, and nothing reaches the repository until save.
     */
    fun onSettingChanged(notificationSetting: NotificationSetting, isEnabled: Boolean) : Unit {
        viewModel.putLocalSetting(notificationSetting, isEnabled)
    }
}
