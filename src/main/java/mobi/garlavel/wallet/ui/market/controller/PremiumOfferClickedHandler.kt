/*
 * Handles a premium offer banner tap. The tap is tracked with the event's offer id under the
 * wallet placement, then the premium profile opens from the wallet location.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.OpenLocation
import mobi.garlavel.wallet.WalletDisplayType
import mobi.garlavel.wallet.shared.analytics.DisplayType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class PremiumOfferClickedHandler(private val impl: MarketControllerImpl) {
    suspend operator fun invoke(event: MarketView.UiEvent.PremiumOfferClicked) {
        impl.analytics.trackPremiumOfferTapped(
            event.id,
            Placement.WALLET_PLACEMENT,
            DisplayType.BANNER.title,
        )
        // The profile screen receives WalletDisplayType's banner type, while analytics above
        // receives DisplayType's banner title.
        impl.coordinator.openPremiumProfile(
            OpenLocation.WALLET.location,
            WalletDisplayType.BANNER.type,
        )
    }
}
