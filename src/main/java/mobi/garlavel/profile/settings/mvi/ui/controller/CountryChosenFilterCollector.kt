/*
 * Checks each incoming label and forwards it downstream only when it is a country-chosen label,
 * dropping null and every other label type.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

/**
 * Filter only [SettingsStore.Label.CountryChosen] subtypes
 */
class CountryChosenFilterCollector(
    private val collector: FlowCollector<SettingsStore.Label.CountryChosen>
) : FlowCollector<SettingsStore.Label?> {

    override suspend fun emit(value: SettingsStore.Label?) {
        // The is check also smart-casts the value, so it can be emitted without an explicit cast.
        if (value is SettingsStore.Label.CountryChosen) {
            collector.emit(value)
        }
    }
}
