/*
 * Narrows a flow of nullable labels to country-chosen labels only; each collect call wraps the
 * downstream collector in a fresh filter collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class CountryChosenFilter(
    private val flow: Flow<SettingsStore.Label?>
) : Flow<SettingsStore.Label.CountryChosen> {

    override suspend fun collect(collector: FlowCollector<SettingsStore.Label.CountryChosen>) {
        flow.collect(CountryChosenFilterCollector(collector))
    }
}
