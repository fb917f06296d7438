/*
 * Projects a flow of store states onto one property of the state, giving one output value for each
 * incoming state.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import kotlin.reflect.KProperty1

class ActionConfirmationMap<T>(
    private val flow: Flow<SettingsStore.State>,
    private val property: KProperty1<SettingsStore.State, T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Equal consecutive values are not filtered out, so repeated states give repeated
        // emissions.
        flow.collect(ActionConfirmationMapCollector(collector, property))
    }
}
