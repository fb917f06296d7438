/*
 * Reacts to the store's purchase-error label by reporting a failed spend to analytics and then
 * asking the view to show an error dialog.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

internal class PurchaseErrorHandler(
    private val impl: GiveawayPurchaseControllerImpl,
    private val view: GiveawayPurchaseView
) {
    suspend operator fun invoke(error: GiveawayStore.Label.PurchaseError) = with(impl) {
        // Analytics is skipped when the store holds no giveaway, but the error dialog below is
        // still shown.
        giveawayStore.state.giveaway?.let { giveaway ->
            walletAnalytics.trackSpendCardPurchaseFailed(
                SpendType.of(giveaway),
                giveaway.id,
                giveaway.title,
                Status.of(giveaway),
                (giveawayStore.state.selectedCount + giveaway.numTickets).toLong(),
                giveaway.price.toString(),
                placement
            )
        }
        view.handleCommand(GiveawayPurchaseView.Command.ShowErrorDialog)
    }
}
