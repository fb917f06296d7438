/*
 * Advances onboarding one step: once the view reports that the second bubble was shown, this
 * handler commands the same view to show the third bubble.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

private class OnboardingSecondBubbleHandler(
    private val view: MarketView
) : suspend (MarketView.UiEvent.OnboardingSecondBubbleShowed) -> Unit {
    override suspend operator fun invoke(event: MarketView.UiEvent.OnboardingSecondBubbleShowed) {
        view.handleCommand(MarketView.Command.ShowThirdOnboardingBubble)
    }
}
