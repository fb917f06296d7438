/*
 * Adapts a market-state collector into one of ad cache sizes: each state's size is forwarded
 * downstream, and states with a null size are dropped.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

class AdCacheSizeCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<MarketStore.State> {
    override suspend fun emit(value: MarketStore.State) {
        value.adRewardedInfo.adCacheSize?.let { collector.emit(it) }
    }
}
