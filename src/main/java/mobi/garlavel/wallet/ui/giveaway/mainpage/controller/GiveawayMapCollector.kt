/*
 * Takes the giveaway from each giveaway store state and passes it downstream; states whose
 * giveaway is null are skipped, so downstream never receives null.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.domain.Giveaway

class GiveawayMapCollector(
    private val collector: FlowCollector<Giveaway>
) : FlowCollector<GiveawayStore.State> {

    override suspend fun emit(value: GiveawayStore.State) {
        value.giveaway?.let { collector.emit(it) }
    }
}
