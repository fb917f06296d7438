/*
 * Adapts an untyped upstream flow into a typed intent stream; collecting it collects the upstream,
 * and each element becomes one intent, emitted in order.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

// Maps each emitted showcase id to a SelectShowcase intent.
class MarketControllerImplOnViewCreated1InvokeInlinedMap4(private val upstream: Flow<*>) : Flow<MarketStore.Intent.SelectShowcase> {
    override suspend fun collect(collector: FlowCollector<MarketStore.Intent.SelectShowcase>){
        // Any element that is not a CharSequence makes the cast throw, which ends collection.
        return upstream.collect { collector.emit(MarketStore.Intent.SelectShowcase(it as CharSequence)) }
    }
}
