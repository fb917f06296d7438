/*
 * Runs the first-render step at most once per stored state: if the market store has not recorded
 * it yet, it records it and tells the view to show the first onboarding bubble.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

private class FirstRenderHandler(
    private val impl: MarketControllerImpl,
    private val view: MarketView
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        val isFirstRenderHandled = impl.store.state.isFirstRenderHandled
        // Returning early keeps repeat calls from showing the first bubble again.
        if (isFirstRenderHandled) return

        impl.store.accept(MarketStore.Intent.FirstRenderHandled)
        view.handleCommand(MarketView.Command.ShowFirstOnboardingBubble)
    }
}
