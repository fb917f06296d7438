/*
 * Matches every ShuffleFeedAdapterItem whatever its position, so this delegate claims all such
 * items.
 */
package app.ui.delegates

import app.feed.adapter.ShuffleFeedAdapterItem
import links.AdapterItem

object ActionItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        return item is ShuffleFeedAdapterItem
    }
}
