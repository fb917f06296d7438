/*
 * Collects a stream of booleans. For each true value, it logs a registration promo view in the
 * controller's analytics and then tells the view to show the popup menu. False values do nothing.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class RegistrationPromoCollector(
    private val impl: MarketControllerImpl,
    private val view: MarketView
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPromoVisibility(value)
    }

    suspend fun onPromoVisibility(visible: Boolean) {
        if (visible) {
            impl.analytics.trackRegistrationPromoViewed()
            view.handleCommand(MarketView.Command.ShowPopupMenu)
        }
    }
}
