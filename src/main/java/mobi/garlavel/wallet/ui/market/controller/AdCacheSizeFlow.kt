package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

// Emits the ad cache size of each market state, skipping states that have none.
class AdCacheSizeFlow(
    private val upstream: Flow<MarketStore.State>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream state passes through the collector, which drops null sizes. The flow
        // completes when upstream completes.
        upstream.collect(AdCacheSizeCollector(collector))
    }
}
