/*
 * Pairs a function, built on the controller, that answers the success label with a forced balance
 * refresh, with a generic filter that forwards only success labels to a wrapped collector.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

// Refreshes the balance after a successful purchase.
@Suppress("FunctionName")
internal fun PromocodeControllerImpl.ShowSuccessCollector(): FlowCollector<PromocodeStore.Label.ShowSuccess> =
    FlowCollector {
        // The label's content is not read, so each success label sends exactly one refresh intent.
        balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
    }

class ShowSuccessCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Other values, including null, never reach the wrapped collector.
        if (value is PromocodeStore.Label.ShowSuccess) {
            collector.emit(value)
        }
    }
}
