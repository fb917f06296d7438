/*
 * Applies the transformer to each incoming pair and emits the resulting view model, one model per
 * pair in arrival order.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.market.view.MarketView

class MapToModelFlowCollector(
    private val collector: FlowCollector<MarketView.Model>,
    private val transformer: StateToViewModelTransformer
): FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        // The transformer is called through its invoke operator.
        collector.emit(transformer(value))
    }
}
