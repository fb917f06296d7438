/*
 * Handles a premium balance button tap by tracking a premium-offer tap under the wallet placement
 * and the button display type.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.OpenLocation
import mobi.garlavel.wallet.shared.analytics.DisplayType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class PremiumBalanceClickedHandler(private val impl: MarketControllerImpl) {
    suspend operator fun invoke(event: MarketView.UiEvent.PremiumBalanceClicked) {
        impl.analytics.trackPremiumOfferTapped(
            "",
            Placement.WALLET_PLACEMENT,
            DisplayType.BUTTON.title,
        )
        // Then it opens the premium profile from the wallet location, also with the button display
        // type.
        impl.coordinator.openPremiumProfile(
            OpenLocation.WALLET.location,
            DisplayType.BUTTON.title,
        )
    }
}
