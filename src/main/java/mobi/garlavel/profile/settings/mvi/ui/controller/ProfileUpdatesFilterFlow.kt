/*
 * Wraps a settings store label flow so its collectors receive only ProfileUpdated labels, in their
 * original order.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class ProfileUpdatesFilterFlow(
    private val flow: Flow<SettingsStore.Label>
) : Flow<SettingsStore.Label> {
    override suspend fun collect(collector: FlowCollector<SettingsStore.Label>) {
        flow.collect {
            // Any other label type is dropped, and collection of the source continues.
            if (it is SettingsStore.Label.ProfileUpdated) {
                collector.emit(it)
            }
        }
    }
}
