/*
 * Forwards an incoming label downstream only when it is a password-reset-request-sent label,
 * dropping null and all other labels; the type check smart-casts the value for emit.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore

class PasswordResetAnalyticsFilterCollector(
    private val collector: FlowCollector<SettingsStore.Label.PasswordResetRequestSent>
) : FlowCollector<SettingsStore.Label?> {

    override suspend fun emit(value: SettingsStore.Label?) {
        if (value is SettingsStore.Label.PasswordResetRequestSent) {
            collector.emit(value)
        }
    }
}
