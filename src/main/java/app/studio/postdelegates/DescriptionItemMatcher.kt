/*
 * Claims a row for the description delegate when its item is a DescriptionItem; position is
 * ignored.
 */
package app.studio.postdelegates

import app.studio.postitems.DescriptionItem
import links.AdapterItem

object DescriptionItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(adapterItem: AdapterItem, position: Int) =
        adapterItem is DescriptionItem
}
