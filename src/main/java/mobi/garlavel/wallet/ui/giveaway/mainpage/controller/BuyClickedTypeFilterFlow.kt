/*
 * Narrows an upstream flow of any values to BuyClicked events: each collect call collects the
 * upstream once through a BuyClickedTypeFilterCollector wrapper.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedTypeFilterFlow(private val upstream: Flow<Any?>) : Flow<GiveawayView.UiEvent.BuyClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.BuyClicked>) {
        // Widening to Any? lets the wrapper accept every upstream value, and only BuyClicked
        // values reach the downstream collector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(BuyClickedTypeFilterCollector(collector as FlowCollector<Any?>))
    }
}
