/*
 * Turns each emitted settings state into its isInProgress flag, so collectors get one Boolean per
 * state, with repeated values passed through again.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProgressUpdatesMapFlow(
    private val flow: Flow<SettingsStore.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            collector.emit(it.isInProgress)
        }
    }
}
