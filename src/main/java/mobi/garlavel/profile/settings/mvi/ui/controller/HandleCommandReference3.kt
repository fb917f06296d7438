/*
 * Wraps a ProfileSettingsView as a suspending function value, so each Command passed in is
 * forwarded to its handleCommand.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

private class HandleCommandReference3(private val view: ProfileSettingsView) : suspend (ProfileSettingsView.Command) -> Unit {
    override suspend fun invoke(command: ProfileSettingsView.Command) {
        view.handleCommand(command)
    }
}
