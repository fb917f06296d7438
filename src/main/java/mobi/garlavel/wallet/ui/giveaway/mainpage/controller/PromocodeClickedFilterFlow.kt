/*
 * Narrows an upstream flow of any values to PromocodeClicked events: each collect call collects
 * the upstream once through a PromocodeClickedFilterCollector wrapper.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class PromocodeClickedFilterFlow(private val upstream: Flow<Any?>) : Flow<GiveawayView.UiEvent.PromocodeClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.PromocodeClicked>) {
        // Widening to Any? lets the wrapper accept every upstream value, and only PromocodeClicked
        // values reach the downstream collector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(PromocodeClickedFilterCollector(collector as FlowCollector<Any?>))
    }
}
