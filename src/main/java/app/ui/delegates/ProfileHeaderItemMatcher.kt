/*
 * Selects rows by type alone: true only for ProfileAdapterItem, and the position is ignored.
 */
package app.ui.delegates

import app.feed.adapter.ProfileAdapterItem
import links.AdapterItem

/**
 * Проверяет, является ли элемент заголовком профиля
 */
object ProfileHeaderItemMatcher : (AdapterItem, Int) -> Boolean {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is ProfileAdapterItem
    }
}
