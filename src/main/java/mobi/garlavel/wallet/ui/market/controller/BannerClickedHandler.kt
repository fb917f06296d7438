/*
 * Handles a banner tap: finds the item in the store by showcase, shelf and banner id, tracks the
 * tap, then opens the giveaway screen for the event's giveaway id.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.ui.market.view.MarketView

class BannerClickedHandler(private val controller: MarketControllerImpl) : suspend (MarketView.UiEvent.BannerClicked) -> Unit {

    override suspend fun invoke(event: MarketView.UiEvent.BannerClicked) {
        val item = controller.findMarketItem(controller.store, event.showcaseId, event.shelfId, event.idBanner)
        // Throws unless the found item is a Banner.
        val banner = item as MarketItem.Banner
        controller.analytics.trackMarketItemBannerTapped(banner, Placement.WALLET_PLACEMENT)
        controller.coordinator.openGiveawayScreen(event.idGiveaway, controller.placement)
    }

}
