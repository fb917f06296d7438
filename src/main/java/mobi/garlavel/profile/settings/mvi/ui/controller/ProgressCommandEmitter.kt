package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

/* Turns the progress flag into a show or hide progress command for the view. */
internal class ProgressCommandEmitter(
    private val view: ProfileSettingsView
) {
    suspend fun invoke(showProgress: Boolean) {
        // False sends HideProgress; every call sends exactly one command, even if the flag is
        // unchanged.
        val command = when (showProgress) {
            true -> ProfileSettingsView.Command.ShowProgress
            else -> ProfileSettingsView.Command.HideProgress
        }
        view.handleCommand(command)
    }
}
