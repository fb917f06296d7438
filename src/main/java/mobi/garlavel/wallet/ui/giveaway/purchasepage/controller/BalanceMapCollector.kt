/*
 * Forwards only the balance of each balance store state, emitting null downstream whenever a state
 * has no balance instead of skipping it.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceMapCollector(
    private val collector: FlowCollector<Balance?>,
) : FlowCollector<BalanceStore.State> {
    override suspend fun emit(value: BalanceStore.State) {
        val balance = value.balance
        // A null balance still goes through.
        collector.emit(balance)
    }
}
