/*
 * Matches only AppIconItem rows for the icon delegate; the position argument is ignored.
 */
package app.subscription.delegates

import app.adapteritems.ProfileDecorationItem
import links.AdapterItem

object IconItemPredicate : (AdapterItem, Int) -> Boolean {

    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is ProfileDecorationItem.AppIconItem
    }
}
