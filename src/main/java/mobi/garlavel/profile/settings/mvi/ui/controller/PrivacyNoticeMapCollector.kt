/*
 * Maps each setting type from an upstream flow to a privacy notice command. The command is built
 * from the controller store's privacy state as it is at the moment of emission, and it is passed
 * downstream only when it can be built.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class PrivacyNoticeMapCollector(
    private val downstream: FlowCollector<ProfileSettingsView.Command.ShowPrivacyNotice>,
    private val controller: ProfileSettingsControllerImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast has no check, so a value that is not a SettingType, including null, throws and
        // ends collection.
        val type = value as SettingType
        val command = if (type is SettingType.Preferences.PrivacyNotice) {
            // A null privacy state yields no command, even for a privacy notice click.
            controller.store.state.privacyState?.let { state ->
                ProfileSettingsView.Command.ShowPrivacyNotice(state)
            }
        } else null
        // Other setting types and a missing state are dropped silently; null is never emitted.
        if (command != null) {
            downstream.emit(command)
        }
    }
}
