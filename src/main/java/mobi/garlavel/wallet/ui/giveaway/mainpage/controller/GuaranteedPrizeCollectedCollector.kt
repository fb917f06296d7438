/*
 * Maps each ShowGuaranteedPrizeCollected label from the giveaway store to the view command that
 * shows the guaranteed-prize-collected dialog, talking to the view directly rather than through
 * the controller.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class GuaranteedPrizeCollectedCollector(private val view: GiveawayView) : FlowCollector<GiveawayStore.Label.ShowGuaranteedPrizeCollected> {
    override suspend fun emit(collected: GiveawayStore.Label.ShowGuaranteedPrizeCollected) {
        view.handleCommand(GiveawayView.Command.ShowGuaranteedPrizeCollectedDialog)
    }
}
