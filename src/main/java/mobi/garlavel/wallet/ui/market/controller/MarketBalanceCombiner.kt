/*
 * Pairs a market store state with a balance store state, market first and balance second, so two
 * state sources can be carried as one value.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore

/**
 * Combines two states into a pair of states.
 */
private object MarketBalanceCombiner : suspend (
    MarketStore.State,
    BalanceStore.State
) -> Pair<MarketStore.State, BalanceStore.State> {
    /**
     * Each call returns a new Pair that holds the two given state objects as they are, with no
     * checks.
     */
    override suspend operator fun invoke(
        market: MarketStore.State,
        balance: BalanceStore.State
    ): Pair<MarketStore.State, BalanceStore.State> = market to balance
}
