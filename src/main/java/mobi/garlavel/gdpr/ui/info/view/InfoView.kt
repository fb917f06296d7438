/*
 * MVI contract for the info screen: button and question clicks become UiEvent values, and Model
 * carries the list items to render.
 */
package mobi.garlavel.gdpr.ui.info.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

internal interface InfoView : MviView<InfoView.Model, InfoView.UiEvent> {
    sealed class UiEvent {
        object AcceptClicked : UiEvent()
        object RejectClicked : UiEvent()
        object CustomizeClicked : UiEvent()
        /**
         * The id is the value the question row passes when tapped.
         */
        data class QuestionClicked(val id: Int) : UiEvent()
    }

    data class Model(val items: List<ListItem>)
}
