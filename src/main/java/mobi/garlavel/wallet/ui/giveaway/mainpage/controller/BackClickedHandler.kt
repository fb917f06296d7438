/*
 * Handles the back-click UI event by asking the controller's coordinator to close the giveaway
 * screen.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class BackClickedHandler(
    private val controller: GiveawayControllerImpl
) {

    suspend operator fun invoke(clicked: GiveawayView.UiEvent.BackClicked) {
        with(controller) {
            coordinator.closeGiveaway()
        }
    }

}
