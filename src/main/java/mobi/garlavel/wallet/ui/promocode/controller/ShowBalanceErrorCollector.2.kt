package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

class ShowBalanceErrorCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    /**
     * Values failing the type check, null included, are dropped while collection continues.
     */
    override suspend fun emit(value: T) {
        if (value is PromocodeStore.Label.ShowBalanceError) {
            collector.emit(value)
        }
    }
}
