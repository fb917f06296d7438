/*
 * Turns a flow of ProfileSettingsFeature states into their isInProgress flags, one Boolean per
 * state, via a mapping collector created on each collect.
 */
package profile.settings.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import profile.settings.store.ProfileSettingsFeature

class MappedBooleanFlow(
    private val source: Flow<Any?>,
    
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappingCollector<Any?>(collector))
    }
    
    class MappingCollector<T>(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Any?> {
        
        override suspend fun emit(value: Any?) {
            // A value that is not a State, or null, makes the cast throw and ends collection.
            collector.emit(
            (value as ProfileSettingsFeature.State).isInProgress
            )
        }
    }
}
