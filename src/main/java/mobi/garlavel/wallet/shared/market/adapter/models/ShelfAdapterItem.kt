/*
 * Defines a closed set of shelf kinds for a list adapter, each holding an id and a nested list of
 * child items. The five variants have identical fields and differ only by type.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem

sealed class ShelfAdapterItem : ListItem {

    /**
     * Typed as CharSequence, so data-class equality relies on the implementation's equals: a
     * String and a StringBuilder with the same text are not equal.
     */
    abstract val id: CharSequence
    abstract val items: List<ListItem>

    data class Banners(
        override val id: CharSequence,
        override val items: List<ListItem>
    ) : ShelfAdapterItem()

    data class Rewarded(
        override val id: CharSequence,
        override val items: List<ListItem>
    ) : ShelfAdapterItem()

    data class Tasks(
        override val id: CharSequence,
        override val items: List<ListItem>
    ) : ShelfAdapterItem()

    data class Premium(
        override val id: CharSequence,
        override val items: List<ListItem>
    ) : ShelfAdapterItem()

    data class Giveaways(
        override val id: CharSequence,
        override val items: List<ListItem>
    ) : ShelfAdapterItem()
}
