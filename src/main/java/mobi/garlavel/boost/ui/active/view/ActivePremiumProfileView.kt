/*
 * Defines the MVI contract for the screen. The rendered Model carries the list items and the
 * button caption, and BackClicked is the only UI event it emits.
 */
package mobi.garlavel.boost.ui.active.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

interface ActivePremiumProfileView :
    MviView<ActivePremiumProfileView.Model, ActivePremiumProfileView.UiEvent> {

    data class Model(
        val items: List<ListItem>,
        val btnTitle: String,
    )

    sealed class UiEvent {
        object BackClicked : UiEvent()
    }
}
