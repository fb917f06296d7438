/*
 * Handles each OpenGiveawayPromocodeScreen label from the giveaway store by handing navigation to
 * the controller's coordinator; nothing in the label is read.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PromocodeScreenCollector(private val impl: GiveawayControllerImpl) : FlowCollector<GiveawayStore.Label.OpenGiveawayPromocodeScreen> {
    override suspend fun emit(screen: GiveawayStore.Label.OpenGiveawayPromocodeScreen) {
        impl.coordinator.openGiveawayPromocodeScreen()
    }
}
