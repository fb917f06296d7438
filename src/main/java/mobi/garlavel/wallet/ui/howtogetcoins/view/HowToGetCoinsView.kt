/*
 * Declares the MVI contract for the how-to-get-coins screen: a Model holding the list items to
 * render, and the user events the view emits.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView

interface HowToGetCoinsView : MviView<HowToGetCoinsView.Model, HowToGetCoinsView.UiEvent> {

    data class Model(val items: List<ListItem>)

    sealed class UiEvent {
        object BackPressed : UiEvent()
        class ShowcasesClicked(val showcaseId: String) : UiEvent()
    }
}
