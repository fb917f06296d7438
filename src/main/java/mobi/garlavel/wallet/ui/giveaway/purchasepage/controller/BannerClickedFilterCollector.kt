/*
 * Forwards banner-click events from the purchase view's UI event stream to a downstream collector
 * and drops every other event.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BannerClickedFilterCollector(
    private val downstream: FlowCollector<GiveawayPurchaseView.UiEvent.BannerClicked?>
) : FlowCollector<GiveawayPurchaseView.UiEvent> {

    override suspend fun emit(value: GiveawayPurchaseView.UiEvent) {
        // Other events return without emitting anything, so downstream never receives a null from
        // here.
        if (value is GiveawayPurchaseView.UiEvent.BannerClicked) downstream.emit(value)
    }
}
