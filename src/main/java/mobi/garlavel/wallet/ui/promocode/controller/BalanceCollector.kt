/*
 * Adapts a nullable-balance collector to receive balance store states, forwarding each state's
 * balance field.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

internal class BalanceCollector(
    private val collector: FlowCollector<Balance?>,
) : FlowCollector<BalanceStore.State> {

    /**
     * Null balances are passed on unchanged, not filtered.
     */
    override suspend fun emit(state: BalanceStore.State) {
        collector.emit(
            state.balance
        )
    }
}
