/*
 * Converts each UI event from upstream into a store intent through UiEventToIntentTransformer and
 * emits it. Events that the transformer maps to null are skipped, so downstream sees only real
 * intents.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

internal class UiEventIntentMapCollector(
    private val downstream: FlowCollector<SettingsStore.Intent>,
    private val transformer: UiEventToIntentTransformer
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a UiEvent throws here, so the source must carry only UI events.
        val event = value as ProfileSettingsView.UiEvent
        val intent = transformer.invoke(event)
        // A null result means the event has no store intent, so nothing is emitted for it.
        if (intent != null) {
            downstream.emit(intent)
        }
    }
}
