/*
 * Handles a detailed-balance tap. The tap is always tracked first; a logged-in user then has the
 * click saved in the balance store and transactions opened, while a logged-out user is sent to the
 * auth screen.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.CoroutineScope
import mobi.garlavel.extensions.launchIn
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class DetailedBalanceClickedHandler(private val impl: MarketControllerImpl) {
    suspend operator fun invoke(event: MarketView.UiEvent.DetailedBalanceClicked) {
        impl.analytics.trackDetailedBalanceTapped()
        if (impl.authManager.isUserLoggedIn()) {
            impl.balanceStore.accept(BalanceStore.Intent.SaveBalanceDetailClicked)
            impl.coordinator.openTransactions()
        } else {
            // The auth result is collected in a new main-dispatcher scope by
            // DetailedBalanceLoginCollector, which repeats the logged-in branch after login.
            impl.coordinator
                .openAuthScreen("wallet")
                .launchIn(
                    CoroutineScope(impl.dispatchers.mainDispatcher),
                    DetailedBalanceLoginCollector(impl)
                )
        }
    }
}
