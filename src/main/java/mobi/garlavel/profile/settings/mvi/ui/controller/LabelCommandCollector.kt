/*
 * Converts labels into view commands for a wrapped collector, emitting a command only when the
 * transformer maps the label to one.
 */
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
        // Null labels and null commands are dropped.
        val command = value?.let(transformer)
        // A label the transformer does not map produces no emission, so the downstream collector
        // sees only real commands.
        if (command != null) {
            collector.emit(command)
        }
    }
}
