package app.feed.adapter

import links.AdapterItem

/**
 * Unlike ZenmeLinAdapterItem it has no id, so items with matching fields compare equal.
 */
data class ShuffleFeedAdapterItem(
        val title: String,
        val color: Int,
        val icon: Int
) : AdapterItem
