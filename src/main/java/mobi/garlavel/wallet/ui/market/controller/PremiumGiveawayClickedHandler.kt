/*
 * Handles a premium giveaway tap. After tracking it, the handler tells the view to reset its
 * scroll and asks the market store to select the showcase carried by the event.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class PremiumGiveawayClickedHandler(
    private val impl: MarketControllerImpl,
    private val view: MarketView
) {
    suspend operator fun invoke(event: MarketView.UiEvent.PremiumGiveawayClicked) {
        impl.analytics.trackPremiumGiveawayTapped()
        view.handleCommand(MarketView.Command.ResetScroll(true))
        impl.store.accept(MarketStore.Intent.SelectShowcase(event.showcaseId))
    }
}
