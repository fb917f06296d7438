package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore

// Combines the market and balance states into a single progress flag.
class MarketControllerImplOnViewCreated1InvokeInlinedMap6(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>){
        return upstream.collect {
            // Upstream must pair the market state first and the balance state second, or the casts
            // throw.
            val pair = it as Pair<*, *>
            // True while either store is in progress; false only when both are idle.
            collector.emit((pair.first as MarketStore.State).isInProgress || (pair.second as BalanceStore.State).inProgress)
        }
    }
}
