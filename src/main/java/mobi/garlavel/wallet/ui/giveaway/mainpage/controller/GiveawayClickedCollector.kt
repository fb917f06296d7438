/*
 * Handles each giveaway click by asking the controller's coordinator to open the giveaway screen
 * for that click's id.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class GiveawayClickedCollector(
    private val impl: GiveawayControllerImpl
) {

    suspend operator fun invoke(value: GiveawayView.UiEvent.GiveawayClicked) {
        impl.coordinator.openGiveawayScreen(value.id)
    }
}
