/*
 * Forwards each PurchaseError label to the view as the ShowErrorDialog command; balance failures
 * come as a separate label with their own collector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class PurchaseErrorDialogCollector(private val view: GiveawayView) : FlowCollector<GiveawayStore.Label.PurchaseError> {
    override suspend fun emit(error: GiveawayStore.Label.PurchaseError) {
        view.handleCommand(GiveawayView.Command.ShowErrorDialog)
    }
}
