/*
 * Defines the promocode screen's contract: it renders Model, emits UiEvent values into the MVI
 * pipeline, and receives dialog requests as Command values through handleCommand.
 */
package mobi.garlavel.wallet.ui.promocode.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.wallet.domain.entity.PromocodeStatus

interface PromocodeView : MviView<PromocodeView.Model, PromocodeView.UiEvent> {
    /**
     * Dialogs arrive here as commands and are not fields of Model.
     */
    fun handleCommand(command: Command)

    sealed class Command {
        object ShowBalanceErrorDialog : Command()
        object ShowConfirmDialog : Command()
        object ShowErrorDialog : Command()
    }

    sealed class UiEvent {
        object BackClicked : UiEvent()
        object BuyClicked : UiEvent()
        object ConfirmedBuyClicked : UiEvent()
        object SupportClicked : UiEvent()
    }

    /**
     * items is already ordered for the list adapter, and price is preformatted text.
     */
    data class Model(val items: List<ListItem>,
                     val price: String,
                     val inProgress: Boolean,
                     val needFade: Boolean,
                     val promocodeStatus: PromocodeStatus)
}
