/*
 * Unwraps each balance store state into its balance field and passes that on downstream, so null
 * balances are forwarded rather than dropped.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceMapCollector(
    private val collector: FlowCollector<Balance?>
) : FlowCollector<BalanceStore.State> {

    override suspend fun emit(value: BalanceStore.State) {
        collector.emit(value.balance)
    }
}
