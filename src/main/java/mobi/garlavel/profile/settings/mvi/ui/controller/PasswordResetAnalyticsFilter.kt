/*
 * Narrows a flow of nullable labels to password-reset-request-sent labels only; each collect call
 * wraps the downstream collector in the matching filter collector.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class PasswordResetAnalyticsFilter(
    private val flow: Flow<SettingsStore.Label?>
) : Flow<SettingsStore.Label.PasswordResetRequestSent> {

    override suspend fun collect(collector: FlowCollector<SettingsStore.Label.PasswordResetRequestSent>) {
        flow.collect(PasswordResetAnalyticsFilterCollector(collector))
    }
}
