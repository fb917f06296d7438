/*
 * Views a flow of balance store states as a flow of balances: each collect call collects the
 * source once and maps every state through BalanceMapCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceMapFlow(
    private val flow: Flow<BalanceStore.State>
) : Flow<Balance?> {

    override suspend fun collect(collector: FlowCollector<Balance?>) {
        flow.collect(
            BalanceMapCollector(collector)
        )
    }
}
