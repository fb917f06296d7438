/*
 * Defines the contract between the customize screen's UI and its controller: the view renders a
 * Model holding one flat item list and emits UiEvents for back, accept, reject, toggle and
 * show-more actions.
 */
package mobi.garlavel.gdpr.ui.customize.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.gdpr.domain.entity.DataType

interface CustomizeView : MviView<CustomizeView.Model, CustomizeView.UiEvent> {

    data class Model(val items: List<ListItem>)

    sealed class UiEvent {
        object BackClicked : UiEvent()

        object AcceptClicked : UiEvent()
        object RejectClicked : UiEvent()

        data class ToggleClicked(val dataType: DataType, val id: Int?, val isChecked: Boolean) : UiEvent()

        data class ShowMoreClicked(val dataType: DataType) : UiEvent()
    }
}
