/*
 * Pairs a market store state with a balance store state into a single value, with market as first
 * and balance as second.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore

/**
 * Combines two states into a pair of states.
 */
private object MarketBalanceZipper : suspend (
    MarketStore.State,
    BalanceStore.State
) -> Pair<MarketStore.State, BalanceStore.State> {
    /**
     * Behaves the same as MarketBalanceCombiner: the given states go into a new Pair unchanged.
     */
    override suspend operator fun invoke(
        market: MarketStore.State,
        balance: BalanceStore.State
    ): Pair<MarketStore.State, BalanceStore.State> = market to balance
}
