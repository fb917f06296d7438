/*
 * Forwards to the wrapped collector only values that are GiveawayStore.Label.PurchaseError.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseErrorCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Values of any other type are dropped and never reach the downstream collector.
        if (value is GiveawayStore.Label.PurchaseError) {
            collector.emit(value)
        }
    }
}
