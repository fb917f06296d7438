/*
 * A cold flow of store intents built from a source of UI events. Each collect call wraps the
 * caller's collector in a new UiEventIntentMapCollector that holds the shared transformer.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer

internal class UiEventIntentMapFlow(
    private val source: Flow<Any?>,
    private val transformer: UiEventToIntentTransformer
) : Flow<SettingsStore.Intent> {
    override suspend fun collect(collector: FlowCollector<SettingsStore.Intent>) {
        // An exception from the transformer or from the cast ends collection of the whole source.
        source.collect(UiEventIntentMapCollector(collector, transformer))
    }
}
