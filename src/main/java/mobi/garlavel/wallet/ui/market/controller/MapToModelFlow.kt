/*
 * Converts a stream of untyped pairs into market view models by running each pair through the
 * state-to-view-model transformer.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.market.view.MarketView

class MapToModelFlow(
    private val flow: Flow<Pair<*, *>>,
    private val transformer: StateToViewModelTransformer
): Flow<MarketView.Model> {
    override suspend fun collect(collector: FlowCollector<MarketView.Model>) {
        // Every collect call starts a new collection of the source, with a fresh wrapping
        // collector.
        flow.collect(MapToModelFlowCollector(collector, transformer))
    }
}
