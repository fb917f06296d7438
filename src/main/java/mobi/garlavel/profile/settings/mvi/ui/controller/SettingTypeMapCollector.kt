/*
 * Maps each clicked-setting event to its setting type through SettingTypeProperty and emits the
 * result, so its input must already be filtered to SettingClicked events.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class SettingTypeMapCollector(
    private val downstream: FlowCollector<SettingType>,
    private val property: SettingTypeProperty
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, null included, throws here and stops collection.
        val input = value as ProfileSettingsView.UiEvent.SettingClicked
        val result = property.get(input)
        downstream.emit(result)
    }
}
