package app.ui.delegates

import app.feed.adapter.GroupAdapterItem
import links.AdapterItem

/**
 * Проверяет, является ли элемент заголовком группы
 */
object TitleItemMatcher : (AdapterItem, Int) -> Boolean {
    /**
     * Only the item type decides a match. Position is ignored.
     */
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is GroupAdapterItem
    }
}
