/*
 * Forwards the promocode from each promocode store state to a downstream collector.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

internal class PromocodeStateCollector(
    private val collector: FlowCollector<Promocode>,
) : FlowCollector<PromocodeStore.State> {

    override suspend fun emit(state: PromocodeStore.State) {
        // States without a promocode are dropped, so downstream sees only non-null values.
        state.promocode?.let { collector.emit(it) }
    }
}
