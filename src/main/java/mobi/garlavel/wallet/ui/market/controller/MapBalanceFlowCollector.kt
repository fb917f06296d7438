package mobi.garlavel.wallet.ui.market.controller

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore

class MapBalanceFlowCollector(
    private val collector: FlowCollector<BigDecimal?>
): FlowCollector<BalanceStore.State> {
    /**
     * Emits on every state, even when the amount is unchanged, because nothing here removes
     * duplicates.
     */
    override suspend fun emit(value: BalanceStore.State) {
        // balance is a value class over BigDecimal; emit its underlying amount
        collector.emit(value.balance?.value)
    }
}
