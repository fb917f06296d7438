/*
 * Reads the given property from each incoming state and emits the result to the wrapped collector,
 * one value per state.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import kotlin.reflect.KProperty1

class ActionConfirmationMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val property: KProperty1<SettingsStore.State, T>
) : FlowCollector<SettingsStore.State> {

    override suspend fun emit(value: SettingsStore.State) {
        // The getter runs on every state, even when the value has not changed.
        collector.emit(property.get(value))
    }
}
