package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class LabelCommandCollector(
    private val collector: FlowCollector<ProfileSettingsView.Command>,
    private val transformer: LabelToCommandTransformer
) : FlowCollector<SettingsStore.Label?> {

    override suspend fun emit(value: SettingsStore.Label?) {
        // Unlike the type filters, null labels still reach the transformer; only a null command is
        // dropped.
        val command = transformer(value)
        if (command != null) {
            collector.emit(command)
        }
    }
}
