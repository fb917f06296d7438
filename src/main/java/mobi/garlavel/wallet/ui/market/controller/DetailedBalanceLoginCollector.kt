/*
 * Receives auth results after a detailed-balance tap. For each true value, it saves the click in
 * the balance store and opens transactions; a false value does nothing.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.balance.BalanceStore

internal class DetailedBalanceLoginCollector(
    private val impl: MarketControllerImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onLoginResult(value)
    }

    suspend fun onLoginResult(loggedIn: Boolean) {
        if (loggedIn) {
            impl.balanceStore.accept(BalanceStore.Intent.SaveBalanceDetailClicked)
            impl.coordinator.openTransactions()
        }
    }
}
