/*
 * Handles the popup being dismissed by recording the registration-promo-closed analytics event;
 * the event's contents are not read.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

class PopupDismissedHandler(private val controller: MarketControllerImpl) : suspend (MarketView.UiEvent.PopupDismissed) -> Unit {

    override suspend fun invoke(dismissed: MarketView.UiEvent.PopupDismissed) {
        controller.analytics.trackRegistrationPromoClosed()
    }

}
