/*
 * Exposes only the banner-click events of a market UI event stream, filtering them through a
 * wrapping collector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent

class BannerClickedFlow(
    private val flow: Flow<UiEvent>
): Flow<UiEvent.BannerClicked> {
    override suspend fun collect(collector: FlowCollector<UiEvent.BannerClicked>) {
        // Every collect call starts a new collection of the source flow.
        flow.collect(BannerClickedFlowCollector(collector))
    }
}
