/*
 * Exposes a flow of nullable store labels as a flow of view commands, converted by the
 * transformer; each collect call collects the upstream flow again through a new collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class LabelCommands(
    private val flow: Flow<SettingsStore.Label?>,
    private val transformer: LabelToCommandTransformer
) : Flow<ProfileSettingsView.Command> {

    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Command>) {
        flow.collect(LabelCommandCollector(collector, transformer))
    }
}
