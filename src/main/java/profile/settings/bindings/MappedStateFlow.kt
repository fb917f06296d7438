/*
 * Converts a flow of ProfileSettingsFeature states into SettingsModel values by running each state
 * through the supplied ProfileSettingsMapper. collect wraps the downstream collector so states are
 * mapped and emitted in arrival order, with one mapper shared by every collection.
 */
package profile.settings.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import profile.settings.store.ProfileSettingsFeature
import profile.settings.ui.ProfileSettingsMapper
import settings.mvi.SettingsContract

class MappedStateFlow(
    private val source: Flow<Any?>,
    private val mapper: ProfileSettingsMapper,
) : Flow<SettingsContract.SettingsModel> {
    
    override suspend fun collect(collector: FlowCollector<SettingsContract.SettingsModel>) {
        source.collect(StateMappingCollector<Any?>(collector, mapper))
    }
    
    class StateMappingCollector<T>(
        private val collector: FlowCollector<SettingsContract.SettingsModel>,
        private val mapper: ProfileSettingsMapper
    ) : FlowCollector<Any?> {
        
        override suspend fun emit(value: Any?) {
            // Non-State or null input makes the cast throw and stops collection.
            collector.emit(
            mapper((value as ProfileSettingsFeature.State))
            )
        }
    }
}
