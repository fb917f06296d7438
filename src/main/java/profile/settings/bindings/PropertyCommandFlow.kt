/*
 * Projects each SettingClicked event from the source flow to the SettingType read through the
 * given property, emitting one value per event. collect wraps the downstream collector so the
 * property is applied at emission time. The source must carry only SettingClicked events, such as
 * the output of a filtering flow.
 */
package profile.settings.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1
import settings.mvi.SettingsContract
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
class PropertyCommandFlow(
    private val source: Flow<Any?>,
    private val property: KProperty1<SettingsContract.SettingsEvent.SettingClicked, SettingType>,
) : Flow<SettingType> {
    
    override suspend fun collect(collector: FlowCollector<SettingType>) {
        source.collect(CommandPropertyCollector<Any?>(collector, property))
    }
    
    class CommandPropertyCollector<T>(
        private val collector: FlowCollector<SettingType>,
        private val property: KProperty1<SettingsContract.SettingsEvent.SettingClicked, SettingType>
    ) : FlowCollector<Any?> {
        
        override suspend fun emit(value: Any?) {
            // Anything else, null included, fails the cast and ends collection.
            collector.emit(
            property.get((value as SettingsContract.SettingsEvent.SettingClicked))
            )
        }
    }
}
