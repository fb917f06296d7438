package app.ui.delegates

import app.feed.adapter.CommonAdapterItem
import links.AdapterItem

/**
 * Проверяет, является ли элемент обычным пунктом меню
 */
object MenuItemMatcher : (AdapterItem, Int) -> Boolean {
    /**
     * Only the item type decides a match. Position is ignored.
     */
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is CommonAdapterItem
    }
}
