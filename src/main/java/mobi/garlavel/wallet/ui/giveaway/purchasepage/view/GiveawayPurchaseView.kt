/*
 * Defines the giveaway purchase screen's contract as an MVI view: it renders a Model, emits
 * UiEvent values for user actions and the timer, and receives one-off Commands through
 * handleCommand.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.view

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

interface GiveawayPurchaseView : MviView<GiveawayPurchaseView.Model, GiveawayPurchaseView.UiEvent> {

    /**
     * inProgress and needFade are independent flags, and btnIcon is null when the button needs no
     * icon.
     */
    data class Model(
        val items: List<ListItem>,
        val inProgress: Boolean,
        val needFade : Boolean,
        val giveawayStatus: GiveawayStatus?,
        val btnTitle: String,
        val btnIcon: Drawable?
    )

    sealed class UiEvent {
        object MinusClicked : UiEvent()
        object PlusClicked : UiEvent()
        /**
         * Slided carries the selected count directly, whereas MinusClicked and PlusClicked carry
         * no value.
         */
        data class Slided(val count: Int) : UiEvent()
        object BuyClicked : UiEvent()
        object BackClicked : UiEvent()
        data class BannerClicked(val idGiveaway: CharSequence) : UiEvent()
        data class GiveawayClicked(val id: CharSequence, val shelfId: CharSequence, val showcaseId: CharSequence): UiEvent()
        object PremiumClicked : UiEvent()
        object TimerFinished : UiEvent()
        object RewardedClicked : UiEvent()
    }

    fun handleCommand(command: Command)

    /**
     * Commands are delivered separately from the rendered Model, so ShowErrorDialog is not part of
     * the view state.
     */
    sealed class Command {
        object ShowErrorDialog : Command()
    }
}
