/*
 * Matches only BadgeItem rows for the badge delegate; the position argument is ignored.
 */
package app.subscription.delegates

import app.adapteritems.ProfileDecorationItem
import links.AdapterItem

object BadgeItemPredicate : (AdapterItem, Int) -> Boolean {

    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is ProfileDecorationItem.BadgeItem
    }
}
