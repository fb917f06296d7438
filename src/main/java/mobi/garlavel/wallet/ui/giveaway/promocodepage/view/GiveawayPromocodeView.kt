/*
 * Contract for the promocode view: it renders a model holding an item list, emits back and copy
 * events, and executes toast commands.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

interface GiveawayPromocodeView : MviView<GiveawayPromocodeView.Model, GiveawayPromocodeView.UiEvent> {

    data class Model(
        val items: List<ListItem>,
    )

    sealed class UiEvent {
        object BackClicked : UiEvent()
        object CopyClicked : UiEvent()
    }

    sealed class Command {
        class ShowToast(val message: String) : Command()
    }

    fun handleCommand(command: Command)

}
