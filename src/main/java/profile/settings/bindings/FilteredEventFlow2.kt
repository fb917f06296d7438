/*
 * Keeps only ProfileUpdated news from the source flow: collect hands the source a collector that
 * type-checks each value and forwards matches as they are.
 */
package profile.settings.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import profile.settings.store.ProfileSettingsFeature

class FilteredEventFlow2(
    private val source: Flow<Any?>,
    
) : Flow<Any?> {
    
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilteringCollector<Any?>(collector))
    }
    
    class FilteringCollector<T>(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        
        override suspend fun emit(value: Any?) {
            // All other values, null included, are discarded quietly.
            if (value is ProfileSettingsFeature.News.ProfileUpdated) {
                collector.emit(value)
            }
        }
    }
}
