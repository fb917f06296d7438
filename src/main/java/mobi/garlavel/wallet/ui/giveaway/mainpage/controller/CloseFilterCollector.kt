/*
 * Forwards only the store's close label from an untyped stream to a typed collector, and silently
 * drops null and every other value.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseFilterCollector(
    private val collector: FlowCollector<GiveawayStore.Label.Close>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GiveawayStore.Label.Close) {
            collector.emit(value)
        }
    }
}
