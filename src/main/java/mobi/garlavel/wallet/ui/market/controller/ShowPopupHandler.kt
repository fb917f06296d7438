/*
 * Reacts to the market store's ShowPopup label the same way RegistrationPromoCollector reacts to
 * true: it tracks a registration promo view, then shows the popup menu.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

private class ShowPopupHandler(
    private val impl: MarketControllerImpl,
    private val view: MarketView
) : suspend (MarketStore.Label.ShowPopup) -> Unit {
    override suspend operator fun invoke(popup: MarketStore.Label.ShowPopup) {
        impl.analytics.trackRegistrationPromoViewed()
        view.handleCommand(MarketView.Command.ShowPopupMenu)
    }
}
