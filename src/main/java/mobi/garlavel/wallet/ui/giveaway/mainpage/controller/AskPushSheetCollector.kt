/*
 * Reacts to each ShowAskPushBottomSheet label from the giveaway store by asking the controller's
 * coordinator to open the ask-push settings, ignoring the label's contents.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class AskPushSheetCollector(private val impl: GiveawayControllerImpl) : FlowCollector<GiveawayStore.Label.ShowAskPushBottomSheet> {
    override suspend fun emit(sheet: GiveawayStore.Label.ShowAskPushBottomSheet) {
        impl.coordinator.openAskPushSettings()
    }
}
