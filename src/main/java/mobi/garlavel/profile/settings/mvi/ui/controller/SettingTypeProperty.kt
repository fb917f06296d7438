/*
 * Holds a stateless getter that returns the settingType of a SettingClicked event, used as the
 * mapping in SettingTypeMapCollector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal object SettingTypeProperty {
    fun get(receiver: ProfileSettingsView.UiEvent.SettingClicked): SettingType =
        receiver.settingType
}
