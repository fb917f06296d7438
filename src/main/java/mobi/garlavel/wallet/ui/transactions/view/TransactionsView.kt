/*
 * Declares the transactions screen's MVI contract: the view renders one flat list of adapter items
 * and emits back, next-page and retry events.
 */
package mobi.garlavel.wallet.ui.transactions.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

interface TransactionsView : MviView<TransactionsView.Model, TransactionsView.UiEvent> {

    data class Model(val items: List<ListItem>)

    sealed class UiEvent {
        object BackPressed : UiEvent()
        object NewPageRequired : UiEvent()
        object RetryClicked : UiEvent()
    }

}
