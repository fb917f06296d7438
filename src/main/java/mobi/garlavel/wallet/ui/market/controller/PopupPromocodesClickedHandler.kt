/*
 * Handles the popup's promocodes button by recording a registration-promo tap of type PROMOCOODE;
 * unlike the orders button, no screen is opened here.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.ui.market.view.MarketView

class PopupPromocodesClickedHandler(private val controller: MarketControllerImpl) : suspend (MarketView.UiEvent.PopupPromocodesClicked) -> Unit {

    override suspend fun invoke(clicked: MarketView.UiEvent.PopupPromocodesClicked) {
        controller.analytics.trackRegistrationPromoTapped(WalletAnalytics.RegistrationPromoType.PROMOCOODE)
    }

}
