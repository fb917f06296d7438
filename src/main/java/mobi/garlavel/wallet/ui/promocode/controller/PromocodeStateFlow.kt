/*
 * Turns promocode store states into a flow of promocodes by collecting the source through a
 * PromocodeStateCollector, which skips states whose promocode is null.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

internal class PromocodeStateFlow(
    private val source: Flow<PromocodeStore.State>,
) : Flow<Promocode> {

    override suspend fun collect(collector: FlowCollector<Promocode>) {
        source.collect(
            collector = PromocodeStateCollector(collector = collector)
        )
    }
}
