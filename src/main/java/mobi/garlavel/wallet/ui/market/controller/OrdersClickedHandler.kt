/*
 * Forwards an orders tap from the view to the controller's store as the OrdersClicked intent; no
 * analytics or navigation happens here.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

class OrdersClickedHandler(private val controller: MarketControllerImpl) : suspend (MarketView.UiEvent.OrdersClicked) -> Unit {

    override suspend fun invoke(clicked: MarketView.UiEvent.OrdersClicked) {
        controller.store.accept(MarketStore.Intent.OrdersClicked)
    }

}
