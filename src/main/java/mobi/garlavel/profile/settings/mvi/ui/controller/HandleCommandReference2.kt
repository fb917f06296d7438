/*
 * Wraps a view in a suspend callable object, so that invoking it hands the view and a command to
 * ProfileSettingsControllerImpl.deliverLabelCommand.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

/* Suspend-adapted reference to ProfileSettingsView.handleCommand. */
internal class HandleCommandReference(
    private val view: ProfileSettingsView
) {
    /**
     * Each call passes on the view stored at construction together with the given command.
     */
    suspend operator fun invoke(command: ProfileSettingsView.Command): Unit =
        ProfileSettingsControllerImpl.deliverLabelCommand(view, command)
}
