/*
 * Narrows an upstream flow of any values to PremiumClicked events: each collect call collects the
 * upstream once through a PremiumClickedFilterCollector wrapper.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class PremiumClickedFilterFlow(private val upstream: Flow<Any?>) : Flow<GiveawayView.UiEvent.PremiumClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.PremiumClicked>) {
        // Widening to Any? lets the wrapper accept every upstream value, and only PremiumClicked
        // values reach the downstream collector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(PremiumClickedFilterCollector(collector as FlowCollector<Any?>))
    }
}
