/*
 * Converts every settings state from the wrapped flow into a view model by calling the supplied
 * transformer, emitting results one to one and in order.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class StateToViewModelMapFlow(
    private val flow: Flow<SettingsStore.State>,
    private val transformer: StateToViewModelTransformer
) : Flow<ProfileSettingsView.Model> {
    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Model>) {
        // An exception from the transformer propagates and stops collection of the source.
        flow.collect { collector.emit(transformer(it)) }
    }
}
