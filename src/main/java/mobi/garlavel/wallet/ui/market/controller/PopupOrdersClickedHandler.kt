/*
 * Handles the popup's orders button: records a registration-promo tap of type HISTORY, then asks
 * the coordinator to open the orders screen.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.ui.market.view.MarketView

class PopupOrdersClickedHandler(private val controller: MarketControllerImpl) : suspend (MarketView.UiEvent.PopupOrdersClicked) -> Unit {

    override suspend fun invoke(clicked: MarketView.UiEvent.PopupOrdersClicked) {
        controller.analytics.trackRegistrationPromoTapped(WalletAnalytics.RegistrationPromoType.HISTORY)
        controller.coordinator.openOrders()
    }

}
