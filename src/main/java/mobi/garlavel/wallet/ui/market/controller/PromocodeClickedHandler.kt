/*
 * Handles a promocode tap by opening the promocode screen for the event's id, with no tracking.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

internal class PromocodeClickedHandler(private val impl: MarketControllerImpl) {
    suspend operator fun invoke(event: MarketView.UiEvent.PromocodeClicked) {
        impl.coordinator.openPromocodeScreen(event.id)
    }
}
