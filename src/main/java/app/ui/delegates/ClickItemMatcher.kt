/*
 * Selects rows by type alone: true only for EmptyAdapterItem, and the position is ignored.
 */
package app.ui.delegates

import app.feed.adapter.EmptyAdapterItem
import links.AdapterItem

/**
 * Проверяет, является ли элемент кликабельным
 */
object ClickItemMatcher : (AdapterItem, Int) -> Boolean {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is EmptyAdapterItem
    }
}
