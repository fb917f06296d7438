/*
 * Filters emissions down to PromocodeStore.Label.Close values, passing each match unchanged to the
 * wrapped collector and silently dropping all others, including null.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

class CloseCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PromocodeStore.Label.Close) {
            collector.emit(value)
        }
    }
}
