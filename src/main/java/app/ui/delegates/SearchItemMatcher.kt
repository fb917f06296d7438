/*
 * Claims every SignAdapterItem; the position argument is never read.
 */
package app.ui.delegates

import app.feed.adapter.SignAdapterItem
import links.AdapterItem

object SearchItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is SignAdapterItem
    }
}
