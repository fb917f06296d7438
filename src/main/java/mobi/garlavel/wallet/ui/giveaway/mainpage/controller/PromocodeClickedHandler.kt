/*
 * Opens the promocode screen for the id carried by the clicked event, through the controller's
 * coordinator.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class PromocodeClickedHandler(
    private val controller: GiveawayControllerImpl
) {

    suspend operator fun invoke(event: GiveawayView.UiEvent.PromocodeClicked) {
        with(controller) {
            coordinator.openPromocodeScreen(event.id)
        }
    }

}
