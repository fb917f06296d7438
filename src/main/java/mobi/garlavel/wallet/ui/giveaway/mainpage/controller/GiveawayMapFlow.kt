/*
 * Presents a flow of giveaway store states as a flow of non-null giveaways, collecting the source
 * once per collect call and filtering it through GiveawayMapCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.domain.Giveaway

class GiveawayMapFlow(
    private val flow: Flow<GiveawayStore.State>
) : Flow<Giveaway> {

    override suspend fun collect(collector: FlowCollector<Giveaway>) {
        flow.collect(
            GiveawayMapCollector(collector)
        )
    }
}
