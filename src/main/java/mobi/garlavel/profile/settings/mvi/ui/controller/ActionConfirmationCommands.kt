/*
 * Turns a flow of pending requests into a flow of view commands. Nothing runs until collect is
 * called, and each collect call collects the upstream flow again.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class ActionConfirmationCommands(
    private val flow: Flow<SettingsStore.State.PendingRequest>,
    private val transformer: PendingRequestToCommandTransformer
) : Flow<ProfileSettingsView.Command> {

    override suspend fun collect(collector: FlowCollector<ProfileSettingsView.Command>) {
        // Each upstream emission runs the transformer and the downstream emit in the same
        // coroutine, so a slow downstream collector suspends the upstream flow.
        flow.collect(ActionConfirmationCommandCollector(collector, transformer))
    }
}
