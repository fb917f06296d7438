/*
 * Claims a row for the image delegate when its item is an ImageItem; position is ignored.
 */
package app.studio.postdelegates

import app.studio.postitems.ImageItem
import links.AdapterItem

object ImageItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(adapterItem: AdapterItem, position: Int): Boolean =
        adapterItem is ImageItem
}
