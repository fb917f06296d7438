/*
 * Filters a UI event flow down to SettingClicked events and passes each one on with its narrowed
 * type, so downstream code needs no cast.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventClickFilterFlow(
    private val flow: Flow<ProfileSettingsView.UiEvent>
) : Flow<ProfileSettingsView.UiEvent.SettingClicked> {
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.UiEvent.SettingClicked>) {
        flow.collect {
            // Other event kinds are skipped.
            if (it is ProfileSettingsView.UiEvent.SettingClicked) {
                collector.emit(it)
            }
        }
    }
}
