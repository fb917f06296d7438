/*
 * On each PurchaseSuccess label, sends ForceUpdateBalance to the controller's balance store,
 * asking it for a forced balance update after a successful purchase.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseSuccessCollector(private val impl: GiveawayControllerImpl) : FlowCollector<GiveawayStore.Label.PurchaseSuccess> {
    override suspend fun emit(success: GiveawayStore.Label.PurchaseSuccess) {
        impl.balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
    }
}
