/*
 * Defines the screen's state, which is one list of adapter items, and the taps the view reports as
 * events: profile, search, map, studio, shuffle, icon item and menu item.
 */
package zenmelin

import feed.sorting.SortOrder
import links.AdapterItem
import mobi.garlavel.menu.MenuItem
import mvi.MviContract

interface ZenmeLinContract : MviContract<ZenmeLinContract.Model, ZenmeLinContract.ZenmeLinEvent> {
    data class Model(
        val items: List<AdapterItem>
    )

    sealed class ZenmeLinEvent {
        data object ProfileClicked : ZenmeLinEvent()
        data object SearchClicked : ZenmeLinEvent()
        data object MapClicked : ZenmeLinEvent()
        data object StudioClicked : ZenmeLinEvent()
        data object ShuffleFeedClicked : ZenmeLinEvent()
        /**
         * Carries the tapped icon item's id together with the SortOrder group its delegate
         * supplies.
         */
        data class ZenmeLinClicked(val id: String, val group: SortOrder) : ZenmeLinEvent()
        data class CommonItemClicked(val item: MenuItem) : ZenmeLinEvent()
    }
}
