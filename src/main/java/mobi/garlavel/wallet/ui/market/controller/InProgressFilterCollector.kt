/*
 * Forwards a market store state downstream only when it has settled: any state that is still in
 * progress or carries a non-null error is dropped.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

internal class InProgressFilterCollector(
    private val collector: FlowCollector<MarketStore.State>
) : FlowCollector<MarketStore.State> {

    override suspend fun emit(value: MarketStore.State) {
        val isInProgress = value.isInProgress
        val hasError = value.error != null
        if (!isInProgress && !hasError) {
            collector.emit(value)
        }
    }
}
