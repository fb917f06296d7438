/*
 * Opens the user identified by the clicked event's uid through the controller's coordinator.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class UserClickedHandler(
    private val controller: GiveawayControllerImpl
) {

    suspend operator fun invoke(event: GiveawayView.UiEvent.UserClicked) {
        with(controller) {
            coordinator.openUser(event.uid)
        }
    }

}
