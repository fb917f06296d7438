/*
 * A cold flow of SettingType values. Each collect call runs the source through a
 * SettingTypeMapCollector, so the source must carry only SettingClicked events.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

internal class SettingTypeMapFlow(
    private val source: Flow<Any?>,
    private val property: SettingTypeProperty
) : Flow<SettingType> {
    override suspend fun collect(collector: FlowCollector<SettingType>) {
        source.collect(SettingTypeMapCollector(collector, property))
    }
}
