/*
 * Turns an untyped upstream flow into LoadShowcases signals, one per upstream element; the
 * element's value is ignored.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

// Maps each pull-to-refresh event to a LoadShowcases intent.
class MarketControllerImplOnViewCreated1InvokeInlinedMap5(private val upstream: Flow<*>) : Flow<MarketStore.Intent.LoadShowcases> {
    override suspend fun collect(collector: FlowCollector<MarketStore.Intent.LoadShowcases>){
        // The same LoadShowcases object is emitted every time.
        return upstream.collect { collector.emit(MarketStore.Intent.LoadShowcases) }
    }
}
