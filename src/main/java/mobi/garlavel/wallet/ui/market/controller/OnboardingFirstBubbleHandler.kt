/*
 * Advances onboarding one step: once the view reports that the first bubble was shown, this
 * handler commands the same view to show the second bubble.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

private class OnboardingFirstBubbleHandler(
    private val view: MarketView
) : suspend (MarketView.UiEvent.OnboardingFirstBubbleShowed) -> Unit {
    override suspend operator fun invoke(event: MarketView.UiEvent.OnboardingFirstBubbleShowed) {
        view.handleCommand(MarketView.Command.ShowSecondOnboardingBubble)
    }
}
