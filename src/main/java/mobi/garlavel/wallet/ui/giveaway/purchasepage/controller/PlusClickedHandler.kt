/*
 * Handles a tap on the plus control by raising the store's selected count by one, capped at the
 * store's maxCount, and sending it as a SelectedCountChanged intent.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlin.math.min
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

internal class PlusClickedHandler(private val impl: GiveawayPurchaseControllerImpl) {
    suspend operator fun invoke(
        clicked: GiveawayPurchaseView.UiEvent.PlusClicked
    ) = with(impl) {
        // The selected count never exceeds the giveaway's maximum
        val newValue = min(
            giveawayStore.state.selectedCount + 1,
            giveawayStore.state.maxCount
        )
        giveawayStore.accept(GiveawayStore.Intent.SelectedCountChanged(newValue))
    }
}
