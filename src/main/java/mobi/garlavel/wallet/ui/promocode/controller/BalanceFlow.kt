/*
 * Exposes balance store states as a flow of nullable balances by wrapping each downstream
 * collector in a BalanceCollector.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance

internal class BalanceFlow(
    private val source: Flow<BalanceStore.State>,
) : Flow<Balance?> {

    /**
     * Every collect call collects the source anew.
     */
    override suspend fun collect(collector: FlowCollector<Balance?>) {
        source.collect(
            collector = BalanceCollector(collector = collector)
        )
    }
}
