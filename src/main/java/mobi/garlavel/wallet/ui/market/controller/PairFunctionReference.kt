/*
 * Suspending function that pairs a BigDecimal with a store state, in that order; PAIR_CONSTRUCTOR
 * is one shared stateless instance.
 */
package mobi.garlavel.wallet.ui.market.controller

import java.math.BigDecimal

import mobi.garlavel.wallet.domain.store.market.MarketStore

/**
 * Keeps BigDecimal wildcard-free in the JVM signature.
 */
class PairFunctionReference : suspend (BigDecimal, MarketStore.State) -> Pair<@JvmSuppressWildcards BigDecimal, MarketStore.State> {
    override suspend fun invoke(t1: BigDecimal, t2: MarketStore.State) = t1 to t2

    companion object {
        val PAIR_CONSTRUCTOR = PairFunctionReference()
    }
}
