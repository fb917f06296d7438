/*
 * Maps each setting click to a SettingType by reading the supplied property from the event, so the
 * caller chooses which field becomes the emitted value.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class UiEventToActionMapFlow(
    private val flow: Flow<ProfileSettingsView.UiEvent.SettingClicked>,
    private val property: KProperty1<ProfileSettingsView.UiEvent.SettingClicked, SettingType>
) : Flow<SettingType> {
    override suspend fun collect(collector: FlowCollector<SettingType>) {
        flow.collect {
            // One SettingType is emitted per click.
            collector.emit(property.get(it))
        }
    }
}
