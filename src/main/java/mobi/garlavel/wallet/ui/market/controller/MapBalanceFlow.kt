/*
 * Turns a stream of balance store states into a stream of their raw balance amounts, emitting null
 * when a state carries no balance.
 */
package mobi.garlavel.wallet.ui.market.controller

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore

class MapBalanceFlow(
    private val flow: Flow<BalanceStore.State>
): Flow<BigDecimal?> {
    override suspend fun collect(collector: FlowCollector<BigDecimal?>) {
        flow.collect(MapBalanceFlowCollector(collector))
    }
}
