/*
 * Defines the success screen's MVI contract: the model the view renders, the clicks it emits as
 * events, and the commands it handles.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

interface GiveawaySuccessView : MviView<GiveawaySuccessView.Model, GiveawaySuccessView.UiEvent> {

    /**
     * Each event is a singleton object, so no event carries data.
     */
    sealed class UiEvent {
        object BuyClicked : UiEvent()
        object BackClicked : UiEvent()
        object PremiumBannerClicked : UiEvent()
    }

    sealed class Command

    data class Model(
        val items: List<ListItem>,
        val inProgress: Boolean,
        val needFade: Boolean,
        val btnTitle: String
    )

    fun handleCommand(command: Command)
}
