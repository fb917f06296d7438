package delegates

import links.AdapterItem as g_2
import app.notifications.items.ButtonItem

/**
 * Matches on item type alone and ignores the view type argument.
 */
object ButtonItemMatcher : (g_2, Int) -> Boolean {
    override fun invoke(item: g_2, viewType: Int): Boolean {
        return item is ButtonItem
    }
}
