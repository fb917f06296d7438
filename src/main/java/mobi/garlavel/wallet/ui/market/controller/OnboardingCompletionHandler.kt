/*
 * When the view reports that the third onboarding bubble was shown, this handler stores true under
 * the is_wallet_onboarding_end key in the controller's preferences.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

private class OnboardingCompletionHandler(
    private val impl: MarketControllerImpl
) : suspend (MarketView.UiEvent.OnboardingThirdBubbleShowed) -> Unit {
    override suspend operator fun invoke(event: MarketView.UiEvent.OnboardingThirdBubbleShowed) {
        impl.prefs.putBoolean("is_wallet_onboarding_end", true)
    }
}
