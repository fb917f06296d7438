/*
 * Handles a rewarded card tap. The tap is tracked first; a logged-in user's tap then goes to the
 * market store, while a logged-out user goes to auth, and RewardedLoginCollector sends it later.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.CoroutineScope
import mobi.garlavel.extensions.launchIn
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class RewardedClickedHandler(private val impl: MarketControllerImpl) {
    suspend operator fun invoke(event: MarketView.UiEvent.RewardedClicked) {
        // Every shelf of every showcase is searched, so an id found on three shelves is tracked
        // three times. A missing or non-rewarded match is not tracked, but the tap still proceeds.
        impl.store.state.showcases.values.forEach {
            it.shelves.values.forEach { marketShelf ->
                val marketItem = marketShelf.items.values.find { item -> item.id == event.id }
                if (marketItem is MarketItem.Rewarded) {
                    impl.analytics.trackRewardCardTapped(marketItem)
                }
            }
        }

        if (impl.authManager.isUserLoggedIn()) {
            impl.store.accept(MarketStore.Intent.RewardedClicked)
        } else {
            impl.coordinator
                .openAuthScreen("wallet")
                .launchIn(
                    CoroutineScope(impl.dispatchers.mainDispatcher),
                    RewardedLoginCollector(impl)
                )
        }
    }
}
