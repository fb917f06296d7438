package app.studio.postdelegates

import app.studio.postitems.DescriptionItem
import b.g_2

object DescriptionItemMatcher : Function2<g_2, Int, Boolean> {
    /**
     * Position is ignored. The match depends only on the item's type.
     */
    override fun invoke(adapterItem: g_2, position: Int) =
        adapterItem is DescriptionItem
}
