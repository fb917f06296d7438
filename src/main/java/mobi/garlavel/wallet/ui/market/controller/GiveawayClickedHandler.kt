/*
 * Handles a giveaway tap by finding the item in the controller's store via showcase, shelf and
 * item ids, tracking the tap, then opening the giveaway screen.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class GiveawayClickedHandler(
    private val controller: MarketControllerImpl
) {

    suspend operator fun invoke(event: MarketView.UiEvent.GiveawayClicked) {
        val item = with(controller){
            findMarketItem(store, event.showcaseId, event.shelfId, event.id)
        }

        val giveaway = item as MarketItem.Giveaway
        // Analytics always gets the wallet placement, whereas navigation below uses the
        // controller's own placement.
        controller.analytics.trackMarketItemGiveawayTapped(giveaway, Placement.WALLET_PLACEMENT)

        controller.coordinator.openGiveawayScreen(event.id, controller.placement)
    }
}
