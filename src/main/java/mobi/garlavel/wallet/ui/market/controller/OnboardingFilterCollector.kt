/*
 * Gates a boolean stream using the controller's onboarding flag and stored preferences, reading
 * both again on every emission.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val controller: MarketControllerImpl
) : FlowCollector<Boolean> {

    // Passes only false values while onboarding is enabled and not yet finished
    override suspend fun emit(value: Boolean) {
        val expectedValue = false
        // A missing is_wallet_onboarding_end key defaults to false, so onboarding counts as
        // unfinished.
        if (
            value == expectedValue
            && controller.onboardingEnabled
            && !controller.prefs.getBoolean("is_wallet_onboarding_end", false)
        ) {
            collector.emit(value)
        }
    }
}
