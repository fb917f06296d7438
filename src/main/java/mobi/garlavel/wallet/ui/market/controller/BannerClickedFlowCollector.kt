/*
 * Forwards an upstream market UI event downstream only when it is a banner click, and drops every
 * other event.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent

class BannerClickedFlowCollector(
    private val collector: FlowCollector<UiEvent.BannerClicked>
): FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        if (value is UiEvent.BannerClicked) collector.emit(value)
    }
}
