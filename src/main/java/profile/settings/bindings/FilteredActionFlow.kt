/*
 * Narrows a source flow to SettingClicked events: each collect call wraps the downstream collector
 * in a filtering collector that forwards matches unchanged.
 */
package profile.settings.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import settings.mvi.SettingsContract

class FilteredActionFlow(
    private val source: Flow<Any?>,
    
) : Flow<Any?> {
    
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ActionFilteringCollector<Any?>(collector))
    }
    
    class ActionFilteringCollector<T>(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        
        override suspend fun emit(value: Any?) {
            // Any other value, null included, is dropped without error or signal.
            if (value is SettingsContract.SettingsEvent.SettingClicked) {
                collector.emit(value)
            }
        }
    }
}
