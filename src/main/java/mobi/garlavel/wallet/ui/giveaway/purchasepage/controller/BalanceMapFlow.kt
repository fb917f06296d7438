/*
 * Turns a stream of balance store states into a stream of their balances, acting like a
 * hand-written map over the upstream.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceMapFlow(
    private val upstream: Flow<BalanceStore.State>,
) : Flow<Balance?> {
    override suspend fun collect(collector: FlowCollector<Balance?>) {
        // Each call wraps the given collector and collects the upstream anew.
        upstream.collect(BalanceMapCollector(collector))
    }
}
