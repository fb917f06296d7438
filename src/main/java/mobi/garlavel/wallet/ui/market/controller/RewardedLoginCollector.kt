/*
 * Receives auth results after a rewarded card tap and sends RewardedClicked to the store for each
 * true value, so the reward flow resumes only after a successful login.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

internal class RewardedLoginCollector(
    private val impl: MarketControllerImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onRewardedLoginResult(value)
    }

    suspend fun onRewardedLoginResult(loggedIn: Boolean) {
        if (loggedIn) {
            impl.store.accept(MarketStore.Intent.RewardedClicked)
        }
    }
}
