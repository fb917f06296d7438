package app.ui.delegates

import app.feed.adapter.PremiumAdapterItem
import links.AdapterItem

/**
 * Проверяет, является ли элемент Premium с градиентом
 */
object GradientItemMatcher : (AdapterItem, Int) -> Boolean {
    /**
     * Only the item type decides a match. Position is ignored.
     */
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is PremiumAdapterItem
    }
}
