/*
 * Describes the profile settings screen contract for MviKotlin. The view renders a Model holding a
 * list of items and emits UiEvents for setting taps, country choice and the two dialog buttons.
 * One-off effects such as dialogs, the privacy notice, snackbars and progress come as Commands
 * through handleCommand, separate from the rendered state.
 */
package mobi.garlavel.profile.settings.mvi.ui.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.rest.content.Region

interface ProfileSettingsView : MviView<ProfileSettingsView.Model, ProfileSettingsView.UiEvent> {

    data class Model(val items: List<ListItem>)

    sealed class UiEvent {
        data class SettingClicked(val settingType: SettingType): UiEvent()
        data class CountryChosen(val country: Region): UiEvent()
        object NegativeClicked: UiEvent()
        object PositiveClicked: UiEvent()
    }

    sealed class Command {
        /**
         * Only the title is nullable, so the dialog may appear without a title while message and
         * both button texts are always required.
         */
        data class ShowDetachConfirmationDialog(val title: String?, val message: String, val positiveText: String, val negativeText: String) : Command()
        data class ShowPrivacyNotice(val privacyState: PrivacyState) : Command()
        data class ShowSnackbar(val message: String) : Command()
        object ShowProgress : Command()
        object HideProgress : Command()
    }

    fun handleCommand(command: Command)
}
