/*
 * Turns the store's ShowFailedCollectedCoins label into the matching view command, talking to the
 * view directly rather than through the controller.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.ui.market.view.MarketView

class ShowFailedCollectedCoinsHandler(private val view: MarketView) :
    suspend (MarketStore.Label.ShowFailedCollectedCoins) -> Unit {

    override suspend fun invoke(coins: MarketStore.Label.ShowFailedCollectedCoins) {
        view.handleCommand(MarketView.Command.ShowFailedCollectedCoins)
    }
}
