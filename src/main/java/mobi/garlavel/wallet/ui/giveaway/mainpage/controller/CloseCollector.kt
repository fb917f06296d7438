/*
 * Turns each Close label from the giveaway store into a closeGiveaway call on the controller's
 * coordinator, ignoring the label's contents.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseCollector(private val impl: GiveawayControllerImpl) : FlowCollector<GiveawayStore.Label.Close> {
    override suspend fun emit(close: GiveawayStore.Label.Close) {
        impl.coordinator.closeGiveaway()
    }
}
