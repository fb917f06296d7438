/*
 * Handles a tap on the minus control by lowering the giveaway store's selected count by one and
 * sending the result to the store as a SelectedCountChanged intent.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlin.math.max
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

internal class MinusClickedHandler(private val impl: GiveawayPurchaseControllerImpl) {
    suspend operator fun invoke(
        clicked: GiveawayPurchaseView.UiEvent.MinusClicked
    ) = with(impl) {
        // The selected count never drops below one
        val newValue = max(giveawayStore.state.selectedCount - 1, 1)
        giveawayStore.accept(GiveawayStore.Intent.SelectedCountChanged(newValue))
    }
}
