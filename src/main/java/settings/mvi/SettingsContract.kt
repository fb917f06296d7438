/*
 * Defines the types shared by the settings screen and its presenter. Model carries the items shown
 * in the settings list. SettingsEvent carries the user actions the screen dispatches: a chosen
 * country, the two confirmation-dialog buttons and a clicked setting. SettingsCommand carries the
 * one-off UI actions handed to render: dialogs, a snackbar and a privacy notice.
 */
package settings.mvi

import links.AdapterItem
import mobi.garlavel.rest.content.Region
import mvi.MviContract
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

interface SettingsContract : MviContract<SettingsContract.Model, SettingsContract.SettingsEvent> {

    fun render(command: SettingsCommand)

    /**
     * Commands are not part of Model, so showing or hiding a dialog never requires the item list
     * to be rebuilt.
     */
    sealed class SettingsCommand {
        data class ShowDetachConfirmationDialog(
            val title: String?,
            val message: String,
            val positiveText: String,
            val negativeText: String,
        ) : SettingsCommand()

        data class ShowPrivacyNotice(val privacyState: PrivacyState) : SettingsCommand()

        object ShowStatusDialog : SettingsCommand()

        object HideStatusDialog : SettingsCommand()

        data class ShowSnackbar(val message: String) : SettingsCommand()
    }

    sealed class SettingsEvent {
        data class CountryChosen(val country: Region) : SettingsEvent()

        object CancelClicked : SettingsEvent()

        object ConfirmClicked : SettingsEvent()

        data class SettingClicked(val settingType: SettingType) : SettingsEvent()
    }

    data class Model(val items: List<AdapterItem>)
}
