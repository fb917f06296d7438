/*
 * Passes on only Close labels from a stream of giveaway store labels and drops every other label.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseFilterCollector(
    private val collector: FlowCollector<GiveawayStore.Label.Close>,
) : FlowCollector<GiveawayStore.Label> {
    override suspend fun emit(value: GiveawayStore.Label) {
        // The type check smart-casts the value, so no explicit cast is needed.
        if (value is GiveawayStore.Label.Close) {
            collector.emit(value)
        }
    }
}
