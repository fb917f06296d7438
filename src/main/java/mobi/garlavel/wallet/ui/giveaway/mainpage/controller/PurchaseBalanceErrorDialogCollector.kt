/*
 * Forwards each PurchaseBalanceError label to the view as the ShowBalanceErrorDialog command,
 * keeping balance failures apart from the generic purchase error handled by
 * PurchaseErrorDialogCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class PurchaseBalanceErrorDialogCollector(private val view: GiveawayView) : FlowCollector<GiveawayStore.Label.PurchaseBalanceError> {
    override suspend fun emit(error: GiveawayStore.Label.PurchaseBalanceError) {
        view.handleCommand(GiveawayView.Command.ShowBalanceErrorDialog)
    }
}
