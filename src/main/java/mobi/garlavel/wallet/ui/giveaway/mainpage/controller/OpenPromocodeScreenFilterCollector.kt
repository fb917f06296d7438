/*
 * Forwards only OpenGiveawayPromocodeScreen labels from an untyped stream to a typed collector.
 * Null and every other value are dropped without error.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class OpenPromocodeScreenFilterCollector(
    private val collector: FlowCollector<GiveawayStore.Label.OpenGiveawayPromocodeScreen>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GiveawayStore.Label.OpenGiveawayPromocodeScreen) {
            collector.emit(value)
        }
    }
}
