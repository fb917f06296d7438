/*
 * Defines the item list screen's state as a plain list of adapter items, plus every user action
 * the view can dispatch: sort, filter, navigation, switch toggles and show-more taps keyed by
 * TcfCategory.
 */
package app.itemlist

import app.consent.tcf.TcfCategory
import links.AdapterItem
import mvi.MviContract

interface ItemListContract : MviContract<ItemListContract.Model, ItemListContract.Event> {
    data class Model(
        val items: List<AdapterItem>
    )

    sealed class Event {
        object SortClicked: Event()
        object NavigationClicked: Event()
        object FilterClicked: Event()

        data class ToggleClicked(
            val dataType: TcfCategory,
            val id: Int?,
            val isChecked: Boolean
        ): Event()

        data class ShowMoreClicked(
            val dataType: TcfCategory
        ): Event()
    }
}
