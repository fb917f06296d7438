/*
 * On the market store's StartAuth label, asks the coordinator to open the auth screen with the
 * argument "wallet" and passes the flow it returns to RegistrationPromoCollector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.CoroutineScope
import mobi.garlavel.extensions.launchIn
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

private class StartAuthHandler(
    private val impl: MarketControllerImpl,
    private val view: MarketView
) : suspend (MarketStore.Label.StartAuth) -> Unit {

    override suspend operator fun invoke(auth: MarketStore.Label.StartAuth) {
        // Each invocation builds a fresh scope on the controller's main dispatcher and a fresh
        // collector bound to the same controller and view.
        impl.coordinator.openAuthScreen("wallet").launchIn(
            CoroutineScope(impl.dispatchers.mainDispatcher),
            RegistrationPromoCollector(impl, view)
        )
    }
}
