/*
 * Projects an untyped flow of market states onto the selected showcase, emitting once per state,
 * including nulls and repeated values, since nothing filters duplicates.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.market.Showcase

// Maps each market state to its selected showcase.
class MarketControllerImplOnViewCreated1InvokeInlinedMap7(private val upstream: Flow<*>) : Flow<Showcase?> {
    override suspend fun collect(collector: FlowCollector<Showcase?>){
        // Anything other than MarketStore.State makes this cast throw.
        return upstream.collect { collector.emit((it as MarketStore.State).selectedShowcase) }
    }
}
