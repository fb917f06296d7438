package app.ui.delegates

import app.feed.adapter.ZenmeLinAdapterItem
import links.AdapterItem

object IconItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, position: Int): Boolean {
        // Position is ignored; every ZenmeLinAdapterItem matches this delegate.
        return item is ZenmeLinAdapterItem
    }
}
