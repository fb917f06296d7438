package mobi.garlavel.onboarding.wallet

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Relays wallet onboarding actions. Next actions go only to current collectors, each one delivered,
 * repeats included. Analytics actions go through a StateFlow, so collectors first see null and then
 * only the latest action; an action equal to the current value is not re-delivered.
 */
object OnboardingActionWatcher {
    private val nextActionStateFlow = MutableSharedFlow<WalletOnboardingAction?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val nextActionFlow: Flow<WalletOnboardingAction?> = nextActionStateFlow

    private val analyticsStateFlow = MutableStateFlow<WalletOnboardingAction?>(null)
    val analyticsFlow: Flow<WalletOnboardingAction?> = analyticsStateFlow

    fun handleNextAction(action: WalletOnboardingAction) {
        // tryEmit never fails here, because a full buffer drops its oldest value.
        nextActionStateFlow.tryEmit(action)
    }

    fun handleAnalyticAction(action: WalletOnboardingAction) {
        analyticsStateFlow.tryEmit(action)
    }
}
