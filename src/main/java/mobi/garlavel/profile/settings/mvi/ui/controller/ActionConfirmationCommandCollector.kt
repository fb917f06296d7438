/*
 * Adapts a collector of view commands so that it can receive pending requests: each request is run
 * through the transformer, and only a non-null result is passed on downstream.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class ActionConfirmationCommandCollector(
    private val collector: FlowCollector<ProfileSettingsView.Command>,
    private val transformer: PendingRequestToCommandTransformer
) : FlowCollector<SettingsStore.State.PendingRequest> {

    override suspend fun emit(value: SettingsStore.State.PendingRequest) {
        val command = transformer(value)
        // A null result drops the request, so no command reaches the view for it.
        if (command != null) {
            collector.emit(command)
        }
    }
}
