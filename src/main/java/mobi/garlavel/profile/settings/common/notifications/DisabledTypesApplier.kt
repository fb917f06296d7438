/*
 * Writes per-setting enabled flags into the view model's local map from a loaded
 * NotificationsDisabledTypes, and can be called as a function on each loaded value.
 */
package mobi.garlavel.profile.settings.common.notifications

import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes

internal class DisabledTypesApplier(
    private val settings: List<NotificationSetting>,
    private val model: NotificationSettingsViewModel
) : Function1<NotificationsDisabledTypes, Unit> {

    private fun applyDisabledTypes(types: NotificationsDisabledTypes): Unit {
        for (setting in settings) {
            // A setting is enabled exactly when its type is not disabled, and any existing entry
            // for it is overwritten.
            model.localSettings[setting] = !types.isTypeDisabled(setting.type)
        }
    }

    override fun invoke(types: NotificationsDisabledTypes) {
        applyDisabledTypes(types)
    }
}
