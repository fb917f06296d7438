/*
 * Reacts to the premium-click UI event by opening the premium profile through the controller's
 * coordinator.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class PremiumClickedHandler(private val controller: GiveawayControllerImpl) {

    suspend operator fun invoke(clicked: GiveawayView.UiEvent.PremiumClicked) {
        controller.run { coordinator.openPremiumProfile() }
    }

}
