package mobi.garlavel.onboarding.wallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Relays wallet onboarding actions through StateFlows, so collectors first see null and then only
 * the latest action. An action equal to the current value is not re-delivered.
 */
object OnboardingActionWatcher {
    private val nextActionStateFlow = MutableStateFlow<WalletOnboardingAction?>(null)
    val nextActionFlow: Flow<WalletOnboardingAction?> = nextActionStateFlow

    private val analyticsStateFlow = MutableStateFlow<WalletOnboardingAction?>(null)
    val analyticsFlow: Flow<WalletOnboardingAction?> = analyticsStateFlow

    fun handleNextAction(action: WalletOnboardingAction) {
        // tryEmit on a MutableStateFlow never fails, because it only replaces the value.
        nextActionStateFlow.tryEmit(action)
    }

    fun handleAnalyticAction(action: WalletOnboardingAction) {
        analyticsStateFlow.tryEmit(action)
    }
}
