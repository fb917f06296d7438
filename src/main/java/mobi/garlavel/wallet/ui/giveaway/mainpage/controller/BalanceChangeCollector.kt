/*
 * Forwards each balance value, including null, to the controller's giveaway store as a
 * BalanceChanged intent, and can serve as a collect lambda.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.balance.Balance

class BalanceChangeCollector(
    private val impl: GiveawayControllerImpl
) : suspend (Balance?) -> Unit {

    override suspend fun invoke(value: Balance?) {
        impl.store.accept(
            GiveawayStore.Intent.BalanceChanged(value)
        )
    }
}
