package app.subscription.delegates

import app.adapteritems.TitleItem
import links.AdapterItem

/**
 * Matches only TitleItem rows. The position argument is ignored.
 */
object TitleItemPredicate : (AdapterItem, Int) -> Boolean {

    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is TitleItem
    }
}
