/*
 * Claims any ButtonItem regardless of the requested view type.
 */
package delegates

import links.AdapterItem
import app.notifications.items.ButtonItem

object ButtonItemMatcher : (AdapterItem, Int) -> Boolean {
    override fun invoke(item: AdapterItem, viewType: Int): Boolean {
        return item is ButtonItem
    }
}
