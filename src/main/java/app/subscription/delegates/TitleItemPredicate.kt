package app.subscription.delegates

import app.adapteritems.UpgradeAdapterItem
import links.AdapterItem

/**
 * Matches only UpgradeAdapterItem rows. The position argument is ignored.
 */
object TitleItemPredicate : (AdapterItem, Int) -> Boolean {

    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is UpgradeAdapterItem
    }
}
