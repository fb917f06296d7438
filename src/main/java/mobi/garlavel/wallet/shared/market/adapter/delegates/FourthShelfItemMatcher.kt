package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.ListItem
import shelves.ShelfItem

/**
 * Claims only ShelfItem.FourthShelf; the position argument is ignored.
 */
internal object FourthShelfItemMatcher : (ListItem, Int) -> Boolean {
    override fun invoke(item: ListItem, position: Int): Boolean {
        return item is ShelfItem.FourthShelf
    }
}
