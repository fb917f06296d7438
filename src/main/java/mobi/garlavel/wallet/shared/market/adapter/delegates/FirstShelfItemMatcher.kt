/*
 * Passed as the matcher of createShelfDelegate, so the item's type alone decides which rows that
 * delegate takes.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.ListItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem

/**
 * Claims only ShelfAdapterItem.Giveaways; the position argument is ignored.
 */
internal object FirstShelfItemMatcher : (ListItem, Int) -> Boolean {
    override fun invoke(item: ListItem, position: Int): Boolean {
        return item is ShelfAdapterItem.Giveaways
    }
}
