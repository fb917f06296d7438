/*
 * Forwards only SettingClicked UI events downstream and drops every other value, null included.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class SettingClickedFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Downstream stays typed as Any?, so later stages must cast the value back.
        if (value is ProfileSettingsView.UiEvent.SettingClicked) {
            downstream.emit(value)
        }
    }
}
