/*
 * Forwards each balance update to the giveaway store as a BalanceChanged intent, passing a null
 * balance through as is.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceChangedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend fun emitBalance(
        balance: Balance?
    ) = controller.giveawayStore
        .accept(
            GiveawayStore.Intent
                .BalanceChanged(
                    balance
                )
        )
}
