/*
 * Narrows any flow to OpenGiveawayPromocodeScreen labels. Each collect call collects the source
 * again through a new filtering collector, and the source's completion or exception ends
 * collection.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class OpenPromocodeScreenFilterFlow<T>(private val flow: Flow<T>) :
    Flow<GiveawayStore.Label.OpenGiveawayPromocodeScreen> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.OpenGiveawayPromocodeScreen>) {
        flow.collect(OpenPromocodeScreenFilterCollector(collector))
    }
}
