/*
 * Narrows an upstream flow of any values to GiveawayClicked events: each collect call collects the
 * upstream once through a GiveawayClickedFilterCollector wrapper.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class GiveawayClickedFilterFlow(private val upstream: Flow<Any?>) : Flow<GiveawayView.UiEvent.GiveawayClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.GiveawayClicked>) {
        // Widening to Any? lets the wrapper accept every upstream value, and only GiveawayClicked
        // values reach the downstream collector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(GiveawayClickedFilterCollector(collector as FlowCollector<Any?>))
    }
}
