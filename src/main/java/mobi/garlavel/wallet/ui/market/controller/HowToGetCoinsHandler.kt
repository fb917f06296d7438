/*
 * Handles a how-to-get-coins click from the market view by asking the controller's coordinator to
 * open that screen; the event's contents are not read.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

private class HowToGetCoinsHandler(
    private val impl: MarketControllerImpl
) : suspend (MarketView.UiEvent.HowToGetCoinsClicked) -> Unit {
    override suspend operator fun invoke(event: MarketView.UiEvent.HowToGetCoinsClicked) {
        impl.coordinator.openHowToGetCoins()
    }
}
