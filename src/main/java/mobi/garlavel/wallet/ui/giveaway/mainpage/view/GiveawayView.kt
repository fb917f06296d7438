/*
 * Declares the MVI contract of the giveaway screen. The view renders a Model of list items and
 * button state, sends UiEvent values for taps and timer expiry, and receives one-off Command
 * values through handleCommand.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.view

import adapterdelegates.ListItem

import android.graphics.drawable.Drawable

import com.arkivanov.mvikotlin.core.view.MviView

import mobi.garlavel.wallet.shared.LeaderboardType

interface GiveawayView : MviView<GiveawayView.Model, GiveawayView.UiEvent> {

    /**
     * btnTitle and btnIcon are nullable, so a Model may carry no button text or icon.
     */
    data class Model(
        val items: List<ListItem>,
        val btnTitle: CharSequence?,
        val inProgress: Boolean,
        val needFade: Boolean,
        val btnIcon: Drawable?
    )

    sealed class UiEvent {
        object TimerFinished : UiEvent()
        object RewardedClicked : UiEvent()
        object BuyClicked : UiEvent()
        object PremiumClicked : UiEvent()
        object BackClicked : UiEvent()
        data class UserClicked(val uid: String) : UiEvent()
        data class LeaderboardClicked(val type: LeaderboardType) : UiEvent()
        /**
         * Identifies a giveaway by its id together with its shelf and showcase ids.
         */
        data class GiveawayClicked(
            val id: CharSequence,
            val shelfId: CharSequence,
            val showcaseId: CharSequence
        ) : UiEvent()

        data class PromocodeClicked(val id: CharSequence) : UiEvent()
    }

    /**
     * Commands reach the view through handleCommand, not through Model, so rendering the same
     * Model again does not repeat a dialog.
     */
    sealed class Command {
        object ShowErrorDialog : Command()
        object ShowBalanceErrorDialog : Command()
        object ShowGuaranteedPrizeCollectedDialog : Command()
    }

    fun handleCommand(command: Command)
}
