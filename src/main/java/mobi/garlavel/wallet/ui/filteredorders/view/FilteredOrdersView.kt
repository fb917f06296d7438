/*
 * Defines the screen's MVI contract: the render model is a flat list of adapter items, and the
 * UiEvent subclasses are the user actions the view can emit.
 */
package mobi.garlavel.wallet.ui.filteredorders.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.wallet.domain.entity.ProductType

interface FilteredOrdersView : MviView<FilteredOrdersView.Model, FilteredOrdersView.UiEvent> {

    data class Model(val items: List<ListItem>)

    sealed class UiEvent {

        object BackPressed : UiEvent()

        object RetryClicked : UiEvent()

        object NewPageRequired : UiEvent()

        data class CardClicked(
            val id: String,
            val type: ProductType
        ) : UiEvent()
    }
}
