/*
 * Forwards the count carried by a slider event to the giveaway store as a SelectedCountChanged
 * intent.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

internal class SlidedHandler(private val impl: GiveawayPurchaseControllerImpl) {
    suspend operator fun invoke(slided: GiveawayPurchaseView.UiEvent.Slided) = with(impl) {
        // The count is passed unchanged, without the min or max bounds the plus and minus handlers
        // apply.
        giveawayStore.accept(GiveawayStore.Intent.SelectedCountChanged(slided.count))
    }
}
