/*
 * Forwards to the wrapped collector only values that are GiveawayView.UiEvent.LeaderboardClicked.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class LeaderboardClickedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of any other type are dropped and never reach the downstream collector.
        if (value is GiveawayView.UiEvent.LeaderboardClicked) {
            collector.emit(value)
        }
    }
}
